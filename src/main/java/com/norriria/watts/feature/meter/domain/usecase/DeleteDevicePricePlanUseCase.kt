/*
 * Deletes one price plan of a device by wrapping the configuration id in DevicePricePlanId and
 * passing it with the device id to the repository.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository

import javax.inject.Inject

class DeleteDevicePricePlanUseCase @Inject constructor(
    val devicePricePlansRepository: DevicePricePlansRepository
) {
    /**
     * Nothing is checked or mapped here, so the repository's Result, success or error, is returned
     * as is.
     */
    suspend operator fun invoke(
        deviceId: DeviceId,
        configurationId: String
    ): Result<Unit> = devicePricePlansRepository.deletePricePlan(
        deviceId = deviceId,
        configurationId = DevicePricePlanId(configurationId)
    )
}
