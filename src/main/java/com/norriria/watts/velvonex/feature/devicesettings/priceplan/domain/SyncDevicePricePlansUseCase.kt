/*
 * Passes price plan syncing straight to the repository and returns its flow unchanged. Both sync
 * flags default to true, and deviceId may be null.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SyncDevicePricePlansUseCase @Inject constructor(
    private val deviceConfigurationsRepository: DeviceConfigurationsRepository
) {
    operator fun invoke(deviceId: String?, syncUsers: Boolean = true, syncUtility: Boolean = true): Flow<Unit> {
        return deviceConfigurationsRepository.syncPricePlans(deviceId, syncUsers, syncUtility)
    }
}
