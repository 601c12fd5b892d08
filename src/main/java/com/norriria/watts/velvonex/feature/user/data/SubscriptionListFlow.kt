/*
 * Each collect call collects the upstream subscription flow again through a fresh
 * SubscriptionListCollector. N upstream subscriptions give N one-element lists, with no batching.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionListFlow(
    private val upstream: Flow<RemoteSubscription>
) : Flow<List<RemoteSubscription>> {
    override suspend fun collect(collector: FlowCollector<List<RemoteSubscription>>) {
        upstream.collect(SubscriptionListCollector(collector))
    }
}
