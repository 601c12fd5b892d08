/*
 * Turns a device-with-consumption model into a Flow of Booleans that tells whether that device's
 * data still counts as loading. Electricity devices follow a live sync status from the repository,
 * heating devices get a single value from the consumptions already on the model, and any other
 * kind gets a single false.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ObserveIsDeviceDataLoadingUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
    private val heatingConsumptionRepository: HeatingConsumptionRepository
) {
    operator fun invoke(deviceWithConsumptionDomainModel: DeviceWithConsumptionDomainModel): Flow<Boolean> {
        return when (deviceWithConsumptionDomainModel) {
            is DeviceWithConsumptionDomainModel.ElectricityConsumption -> {
                // Inverts sync success: emits true while sync has not succeeded, and emits again
                // on each new status from the repository.
                consumptionRepository.observeIsSyncSuccess(deviceWithConsumptionDomainModel.device.deviceId).map { !it }
            }
            is DeviceWithConsumptionDomainModel.Heating -> {
                // Emits once and completes, so later consumptions do not update it; emits true
                // when hasConsumptions() returns false.
                flowOf(!deviceWithConsumptionDomainModel.hasConsumptions())
            }
            else -> flow { emit(false) }
        }
    }
}
