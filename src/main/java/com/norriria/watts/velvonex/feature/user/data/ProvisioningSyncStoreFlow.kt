package com.norriria.watts.velvonex.feature.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stores sync data locally and removes subscriptions no longer present remotely. */
internal class ProvisioningSyncStoreFlow(
    private val flow: Flow<ProvisioningSyncRepositoryImpl.SyncData>,
    private val repository: ProvisioningSyncRepositoryImpl,
    private val deviceId: String,
) : Flow<Unit> {
    /**
     * The store-and-remove work runs once per upstream SyncData; each emitted Unit only signals
     * that pass finished.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ProvisioningSyncStoreCollector(collector, repository, deviceId))
    }
}
