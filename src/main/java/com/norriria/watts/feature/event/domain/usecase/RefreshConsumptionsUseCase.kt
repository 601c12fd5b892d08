/*
 * Looks up a device by id and hands it to the consumption use case that matches its utility type.
 * Electricity goes to a synchronise use case, while district heating and water go to refresh use
 * cases. A failed lookup is returned as it is, before any use case runs. A failure from the chosen
 * use case, or an unsupported type, comes back as a failed Result rather than being thrown.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.event.domain.exceptions.UnsupportedDeviceException
import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshHeatingConsumptionUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshWaterConsumptionUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.SynchroniseElectricityConsumptionUseCase
import com.norriria.watts.feature.user.domain.DevicesRepository
import javax.inject.Inject

class RefreshConsumptionsUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val refreshWaterConsumptionUseCase: RefreshWaterConsumptionUseCase,
    private val refreshHeatingConsumptionUseCase: RefreshHeatingConsumptionUseCase,
    private val synchroniseElectricityConsumptionUseCase: SynchroniseElectricityConsumptionUseCase
) {
    suspend operator fun invoke(deviceId: DeviceId): Result<Unit> {
        // The non-local return inside getOrElse exits invoke at once, so the when below only ever
        // sees a device that was found.
        val device = devicesRepository.get(deviceId).getOrElse {
            return Result.failure(it)
        }

        return runCatching {
            // Each branch gives Unit on success, and getOrThrow rethrows the sub use case's error
            // so runCatching wraps it. Any type other than these three falls to else and fails
            // with an UnsupportedDeviceException naming that type.
            when (device.type) {
                UtilityType.ELECTRICITY -> synchroniseElectricityConsumptionUseCase(device.id).getOrThrow()

                UtilityType.DISTRICT_HEATING -> refreshHeatingConsumptionUseCase(device.id).getOrThrow()

                UtilityType.WATER -> refreshWaterConsumptionUseCase(device.id).getOrThrow()

                else -> throw UnsupportedDeviceException(
                    "Unsupported consumption device type [DeviceType.${device.type.name}]"
                )
            }

        }
    }
}
