/*
 * Deletes one price plan of a device by wrapping both string ids and returning the repository's
 * Result as is.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import javax.inject.Inject

class DeleteDevicePricePlanUseCase @Inject constructor(
    val devicePricePlansRepository: DevicePricePlansRepository
) {
    /**
     * configurationId is passed on as the DevicePricePlanId of the plan to delete.
     */
    suspend operator fun invoke(deviceId: String, configurationId: String) : Result<Unit> = 
        devicePricePlansRepository.deletePricePlan(DeviceId(deviceId), DevicePricePlanId(configurationId))
}
