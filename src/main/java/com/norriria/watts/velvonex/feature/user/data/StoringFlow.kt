/*
 * Cold adapter that routes every upstream SyncData through a new StoringCollector on each
 * collection, producing one Unit per stored value.
 */
package com.norriria.watts.velvonex.feature.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoringFlow(
    private val upstream: Flow<ProvisioningSyncRepositoryImpl.SyncData>,
    private val repository: ProvisioningSyncRepositoryImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(StoringCollector(collector, repository))
    }
}
