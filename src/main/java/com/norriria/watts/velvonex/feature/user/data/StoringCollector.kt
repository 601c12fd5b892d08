/*
 * Stores each SyncData through the repository's storeLocally and emits Unit downstream only after
 * that call returns. If storing throws, no Unit is sent.
 */
package com.norriria.watts.velvonex.feature.user.data

import kotlinx.coroutines.flow.FlowCollector

class StoringCollector(
    private val collector: FlowCollector<Unit>,
    private val repository: ProvisioningSyncRepositoryImpl
) : FlowCollector<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun emit(value: ProvisioningSyncRepositoryImpl.SyncData) {
        repository.storeLocally(value)
        collector.emit(Unit)
    }
}
