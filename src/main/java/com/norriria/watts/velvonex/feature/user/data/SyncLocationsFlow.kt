package com.norriria.watts.velvonex.feature.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow that stores each sync result locally and processes it
 */
internal class SyncLocationsFlow(
    private val flow: Flow<ProvisioningSyncRepositoryImpl.SyncData>,
    private val repository: ProvisioningSyncRepositoryImpl
) : Flow<Unit> {
    /**
     * Emits one Unit per upstream SyncData, each only after that item was stored and processed.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(SyncLocationsCollector(collector, repository))
    }
}
