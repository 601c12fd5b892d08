package com.norriria.watts.velvonex.feature.user.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector wrapper that stores each sync result locally and processes it before emitting Unit
 */
internal class SyncLocationsCollector(
    private val collector: FlowCollector<Unit>,
    private val repository: ProvisioningSyncRepositoryImpl
) : FlowCollector<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun emit(value: ProvisioningSyncRepositoryImpl.SyncData) {
        // Store comes before processing, and Unit is emitted only after both finish; if either
        // throws, nothing goes downstream.
        repository.storeLocally(value)
        repository.cleanupRemoved(value, null)
        collector.emit(Unit)
    }
}
