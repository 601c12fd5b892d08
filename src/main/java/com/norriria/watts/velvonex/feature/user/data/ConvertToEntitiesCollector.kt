/*
 * Turns each list of remote subscriptions into one sync result for a downstream collector, using
 * the same device id for every converted entry.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import com.norriria.watts.velvonex.feature.user.data.source.toSubscriptionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector wrapper that converts RemoteSubscription to SubscriptionEntity
 */
internal class ConvertToEntitiesCollector(
    private val collector: FlowCollector<ProvisioningSyncRepositoryImpl.SyncData>,
    private val deviceId: DeviceId
) : FlowCollector<List<RemoteSubscription>> {
    /**
     * An empty list still yields one sync result, and that result has no subscriptions.
     */
    override suspend fun emit(value: List<RemoteSubscription>) {
        collector.emit(ProvisioningSyncRepositoryImpl.SyncData(
            subscriptions = value.map { it.toSubscriptionEntity(deviceId) }
        ))
    }
}
