/*
 * Cold adapter: each collect call collects the upstream device-list flow again through a fresh
 * DeviceEntitiesCollector. Every upstream list therefore yields exactly one SyncData downstream,
 * in the same order.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceEntitiesFlow(
    private val upstream: Flow<List<RemoteDevice>>,
    private val repository: ProvisioningSyncRepositoryImpl
) : Flow<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun collect(collector: FlowCollector<ProvisioningSyncRepositoryImpl.SyncData>) {
        upstream.collect(DeviceEntitiesCollector(collector, repository))
    }
}
