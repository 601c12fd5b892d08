/*
 * Reports whether a device's consumption data is still loading: an electricity device while its
 * synchronisation state is IN_PROGRESS, and a heating device while it has no consumptions yet.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import javax.inject.Inject

class DeviceDataIsLoadingUseCase @Inject constructor() {
    operator fun invoke(deviceWithConsumptionDomainModel: DeviceWithConsumptionDomainModel): Boolean {
        return if (deviceWithConsumptionDomainModel is DeviceWithConsumptionDomainModel.ElectricityConsumption) {
            deviceWithConsumptionDomainModel.deviceSynchronisationState == DeviceSynchronisationState.IN_PROGRESS
        } else {
            // Any other device model type counts as not loading.
            deviceWithConsumptionDomainModel is DeviceWithConsumptionDomainModel.Heating && deviceWithConsumptionDomainModel.hasConsumptions().not()
        }
    }
}
