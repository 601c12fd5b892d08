/*
 * Per-item collector behind ProvisioningSyncStoreFlow: it stores each SyncData, then removes the
 * device's local subscriptions whose ids are missing from this item, and only then passes Unit on.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import kotlinx.coroutines.flow.FlowCollector

internal class ProvisioningSyncStoreCollector(
    private val collector: FlowCollector<Unit>,
    private val repository: ProvisioningSyncRepositoryImpl,
    private val deviceId: String,
) : FlowCollector<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun emit(value: ProvisioningSyncRepositoryImpl.SyncData) {
        repository.storeLocally(value)
        // Ids come from this one emission alone, so an empty subscriptions list passes an empty id
        // list.
        repository.localDataSource.removeMissingSubscriptions(DeviceId(deviceId), value.subscriptions.map { it.id })
        collector.emit(Unit)
    }
}
