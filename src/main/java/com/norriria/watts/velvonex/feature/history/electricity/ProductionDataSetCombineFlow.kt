/*
 * Adapts combineTransform to a Flow of ProductionDataSet. Nothing is emitted until every flow in
 * flows has produced a value, and after that each new upstream value yields a data set built from
 * the latest value of all of them. The combined flow is collected straight into the caller's
 * collector.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combineTransform

// Combines the latest value of each of the eight flows into one data set.
internal class ProductionDataSetCombineFlow(
    private val flows: Array<Flow<*>>
) : Flow<PreparesProductionHistoryDataImpl.ProductionDataSet> {
    override suspend fun collect(collector: FlowCollector<PreparesProductionHistoryDataImpl.ProductionDataSet>) {
        // Meaning is positional: flows must hold at least eight entries in this order, and any
        // beyond the eighth are ignored.
        combineTransform<Any?, PreparesProductionHistoryDataImpl.ProductionDataSet>(*flows) { values ->
            emit(
                PreparesProductionHistoryDataImpl.ProductionDataSet(
                    values[0] as Result<HourlyProductionPageItems>,
                    values[1] as Result<HourlyProductionPageItems>,
                    values[2] as Result<DailyProductionPageItems>,
                    values[3] as Result<DailyProductionPageItems>,
                    values[4] as Result<MonthlyProductionPageItems>,
                    values[5] as Result<MonthlyProductionPageItems>,
                    values[6] as Result<Unit>,
                    values[7] as Result<PartialProductionPageItem>
                )
            )
        }.collect(collector)
    }
}
