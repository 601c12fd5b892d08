/*
 * Resets the shared counter, then forwards into the given collector every value that
 * MapValueFlowLambda derives from the counter combined with the production data set.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.Granularity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class ProductionFlatMapLatestLambda(private val stateFlow: MutableStateFlow<Int>, private val impl: PreparesProductionHistoryDataImpl) {
    public suspend operator fun invoke(collector: FlowCollector<Any?>, granularity: Granularity) {
        // Reset the state to 0 before combining it with the data set
        stateFlow.update { 0 }
        // emitAll suspends until the combined flow finishes. combineTransform waits until both the
        // counter and the data set have produced a value, then runs again on every later change of
        // either. onStart runs LoadingFlowLambda before the data set's own values arrive.
        collector.emitAll(
            combineTransform(
                stateFlow,
                impl.dataSet.onStart(LoadingFlowLambda()),
                MapValueFlowLambda()
            )
        )
    }
}
