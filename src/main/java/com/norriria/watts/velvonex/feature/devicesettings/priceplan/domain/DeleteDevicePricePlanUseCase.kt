/*
 * Domain use case that deletes a user price plan by handing the device and plan ids to the
 * repository and returning its Flow.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * pricePlanId is passed on as the repository's configurationId parameter.
 */
class DeleteDevicePricePlanUseCase @Inject constructor(
    private val deviceConfigurationsRepository: DeviceConfigurationsRepository
) {
    /**
     * Deletes a user price plan of the device.
     */
    operator fun invoke(deviceId: String, pricePlanId: String) : Flow<Unit> = deviceConfigurationsRepository.deleteUserPricePlan(deviceId, pricePlanId)
}
