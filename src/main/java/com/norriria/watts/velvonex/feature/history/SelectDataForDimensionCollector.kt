/*
 * Collects selectData for the given granularity and the view model's current dimension into a
 * DataSetCollector built with 1.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.Granularity

class SelectDataForDimensionCollector(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
    private val granularity: Granularity,
) {
    suspend operator fun invoke() {
        // dataDimension is read once when invoke starts, so later dimension changes do not restart
        // this collection.
        viewModel.selectData(granularity, viewModel.dataDimension.value).collect(
            DataSetCollector(viewModel, 1)
        )
    }
}
