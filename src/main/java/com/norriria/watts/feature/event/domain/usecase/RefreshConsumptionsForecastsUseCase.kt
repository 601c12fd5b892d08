/*
 * Refreshes the consumption forecast for one device by loading it from DevicesRepository and
 * dispatching on its utility type to the matching forecast use case. A failed lookup is returned
 * directly. A failure inside the chosen forecast use case is rethrown and captured, so every
 * outcome reaches the caller as a kotlin.Result<Unit>.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.event.domain.exceptions.UnsupportedDeviceException
import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshHeatingConsumptionForecastUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshWaterConsumptionForecastUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.SynchroniseElectricityConsumptionForecastUseCase
import com.norriria.watts.feature.user.domain.DevicesRepository
import javax.inject.Inject

class RefreshConsumptionsForecastsUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val synchroniseElectricityConsumptionForecastUseCase: SynchroniseElectricityConsumptionForecastUseCase,
    private val refreshWaterConsumptionForecastUseCase: RefreshWaterConsumptionForecastUseCase,
    private val refreshHeatingConsumptionForecastUseCase: RefreshHeatingConsumptionForecastUseCase
) {
    suspend operator fun invoke(deviceId: DeviceId): Result<Unit> {
        // getOrElse returns from invoke at once with the lookup's exception, so no forecast use
        // case runs when the device can't be loaded.
        val device = devicesRepository.get(deviceId).getOrElse { return Result.failure(it) }
        // runCatching catches any Throwable, including CancellationException from the suspending
        // calls, so cancellation also ends up as a failed Result. The block's value is Unit, so
        // whatever a forecast use case yields is dropped.
        return kotlin.runCatching {
            when (device.type) {
                // Each branch passes the loaded device.id rather than the deviceId argument.
                // getOrThrow converts a failed forecast Result into an exception for runCatching
                // to capture.
                UtilityType.WATER -> refreshWaterConsumptionForecastUseCase(deviceId = device.id).getOrThrow()
                UtilityType.ELECTRICITY -> synchroniseElectricityConsumptionForecastUseCase(deviceId = device.id).getOrThrow()
                UtilityType.DISTRICT_HEATING -> refreshHeatingConsumptionForecastUseCase(deviceId = device.id).getOrThrow()
                else -> {
                    // Every other utility type fails with UnsupportedDeviceException. Its message
                    // includes device.type.name, so the rejected type appears in the failure.
                    throw UnsupportedDeviceException("Unsupported consumption forecast device type [DeviceType.${device.type.name}]")
                }
            }
        }
    }
}
