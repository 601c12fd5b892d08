/*
 * Cold adapter: each collect call collects the upstream location-list flow again through a fresh
 * LocationEntitiesCollector. Every upstream list therefore yields exactly one SyncData downstream,
 * in the same order.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationEntitiesFlow (
    private val upstream: Flow<List<RemoteLocation>>,
    private val repository: ProvisioningSyncRepositoryImpl
) : Flow<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun collect(collector: FlowCollector<ProvisioningSyncRepositoryImpl.SyncData>) {
        upstream.collect(LocationEntitiesCollector(collector, repository))
    }
}
