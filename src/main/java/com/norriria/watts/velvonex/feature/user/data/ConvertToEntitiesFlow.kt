/*
 * Wraps a flow of remote subscription lists so that collecting it yields sync results, with the
 * conversion done per emission by the collector wrapper.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow that converts RemoteSubscription to SubscriptionEntity
 */
internal class ConvertToEntitiesFlow(
    private val flow: Flow<List<RemoteSubscription>>,
    private val deviceId: DeviceId
) : Flow<ProvisioningSyncRepositoryImpl.SyncData> {
    override suspend fun collect(collector: FlowCollector<ProvisioningSyncRepositoryImpl.SyncData>) {
        // Nothing touches the upstream flow until collect is called, and each call collects it
        // anew.
        flow.collect(ConvertToEntitiesCollector(collector, deviceId))
    }
}
