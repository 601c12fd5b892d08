package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * Loads the first data set, moves the chart to the first successful page with data,
 * then keeps collecting the selected data.
 */
class CollectDataLambda(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
    private val internalGranularity: Granularity,
    private val selectedDimension: DataDimension,
) {
    suspend operator fun invoke() {
        // The first emission is stored whatever it is, including a loading or error result.
        viewModel.dataSet.value = viewModel.selectData(internalGranularity, selectedDimension).first()
        // Suspends until the first success arrives, then positions the chart. Each selectData call
        // starts a separate collection.
        viewModel.selectData(internalGranularity, selectedDimension).filterIsInstance<Result.Success<Map<Int, ConsumptionPageItem>>>().onEach { EmitChartPagesLambda(viewModel).invoke(it) }.first()
        // Save every new data-set
        viewModel.selectData(internalGranularity, selectedDimension).collect(viewModel::collectDataSet)
    }
}
