/*
 * Looks up a device by its id and returns its unit price, wrapped in the app's own Result type
 * rather than Kotlin's.
 */
package com.norriria.watts.feature.user.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.domain.DevicesRepository
import java.math.BigDecimal
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetDeviceUnitPriceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
){
    suspend operator fun invoke(deviceId: DeviceId): Result<BigDecimal> {
        val deviceResult = devicesRepository.getDevice(deviceId.id)

        if (deviceResult is Result.Success) {
            // An exception thrown while reading unitPrice becomes Result.Error instead of escaping
            // the coroutine.
            return try {
                Result.Success(deviceResult.data.unitPrice)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

        // Any non-success result is returned as the same object, only retyped.
        return deviceResult as Result<BigDecimal>
    }
}
