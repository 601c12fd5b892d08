/*
 * Collects selectData for the given granularity and dimension into a DataSetCollector built with
 * 0, suspending until that flow completes or the coroutine is cancelled.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension

internal class SelectDataCollector(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
    private val granularity: Granularity,
    private val dimension: DataDimension,
) {
    suspend operator fun invoke() {
        viewModel.selectData(granularity, dimension).collect(
            DataSetCollector(viewModel, 0)
        )
    }
}
