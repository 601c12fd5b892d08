/*
 * Per-item collector behind ProvisioningSyncCleanupFlow: each SyncData is stored locally, then
 * cleaned up against the location, and only after both steps is Unit passed on.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.FlowCollector

internal class ProvisioningSyncCleanupCollector(
    private val collector: FlowCollector<Unit>,
    private val repository: ProvisioningSyncRepositoryImpl,
    private val locationId: String,
) : FlowCollector<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun emit(value: ProvisioningSyncRepositoryImpl.SyncData) {
        repository.storeLocally(value)
        repository.cleanupRemoved(value, LocationId(locationId))
        // If either repository call throws, no Unit is emitted for that item.
        collector.emit(Unit)
    }
}
