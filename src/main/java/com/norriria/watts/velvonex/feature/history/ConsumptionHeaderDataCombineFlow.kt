@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.HeaderData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * [Flow] combining the given flows into the header data of the Consumption History Screen,
 * holding the consumption, budget, forecast details, price and weather data.
 */
class ConsumptionHeaderDataCombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>
) : Flow<HeaderData<ConsumptionBreakdownType>> {

    /**
     * Each collection builds its own transform. The array slots follow the order of flows, which
     * the transform reads by index.
     */
    override suspend fun collect(collector: FlowCollector<HeaderData<ConsumptionBreakdownType>>) {
        val transform = ConsumptionHeaderDataCombineTransform(viewModel)
        // combineInternal calls the transform only after every flow has emitted once, then again
        // on each later value.
        collector.combineInternal(
            flows = flows,
            arrayFactory = {
                arrayOfNulls<Any>(flows.size)
            },
            transform = { transform(this, it) }
        )
    }
}
