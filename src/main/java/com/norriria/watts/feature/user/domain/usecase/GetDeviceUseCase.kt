/*
 * Fetches one device by id from the user-domain devices repository and returns that repository's
 * Kotlin Result unchanged, failure included, with no extra mapping or fallback.
 */
package com.norriria.watts.feature.user.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
){
    suspend operator fun invoke(deviceId: DeviceId): Result<Device> {
       return devicesRepository.get(deviceId)
    }
}
