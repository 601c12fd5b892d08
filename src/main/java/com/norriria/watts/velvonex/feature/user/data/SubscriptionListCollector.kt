/*
 * Wraps each single remote subscription in a one-element list, so a stream of single items fits a
 * collector that expects subscription lists.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionListCollector(
    private val collector: FlowCollector<List<RemoteSubscription>>
) : FlowCollector<RemoteSubscription> {
    override suspend fun emit(value: RemoteSubscription) {
        collector.emit(listOf(value))
    }
}
