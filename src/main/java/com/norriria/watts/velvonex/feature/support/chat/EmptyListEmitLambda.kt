/*
 * Emits a single empty list to the collector and returns.
 */
package com.norriria.watts.velvonex.feature.support.chat

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyListEmitLambda {
    suspend operator fun invoke(collector: FlowCollector<List<Any>>) {
        collector.emit(emptyList())
    }
}
