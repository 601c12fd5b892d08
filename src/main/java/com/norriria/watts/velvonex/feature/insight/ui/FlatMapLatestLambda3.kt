/*
 * Calls flowProvider on each invocation and forwards every value of the returned flow to
 * collector, suspending until it completes.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("unused")
class FlatMapLatestLambda3<T> {
    suspend operator fun invoke(collector: FlowCollector<T>, flowProvider: () -> Flow<T>) {
        collector.emitAll(flowProvider())
    }
}
