package com.norriria.watts.velvonex.feature.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits every value of the flow built by [flowFactory] to [collector]. */
inline suspend fun <T> SubscriptionProviderLogoFlatMap(
    collector: FlowCollector<T>,
    flowFactory: () -> Flow<T>
) {
    // flowFactory runs on every call; this suspends until the built flow completes.
    collector.emitAll(flowFactory())
}
