package com.norriria.watts.velvonex.feature.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stores sync data locally and cleans up removed entities. */
internal class ProvisioningSyncCleanupFlow(
    private val flow: Flow<ProvisioningSyncRepositoryImpl.SyncData>,
    private val repository: ProvisioningSyncRepositoryImpl,
    private val locationId: String,
) : Flow<Unit> {
    /**
     * Each SyncData is stored, then cleaned up against locationId, before its Unit reaches the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ProvisioningSyncCleanupCollector(collector, repository, locationId))
    }
}
