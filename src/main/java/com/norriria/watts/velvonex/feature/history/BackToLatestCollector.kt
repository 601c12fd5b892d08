package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem

internal class BackToLatestCollector(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
) {
    /**
     *  We search for the first page in the data set that contains data.
     *  In case we have no data at all nothing is emitted and we remain on the current page.
     */
    suspend operator fun invoke(dataSet: Result.Success<Map<Int, ConsumptionPageItem>>) {
        // Stored before any page is emitted, so a collector of latestDataPage already sees this
        // data set.
        viewModel.dataSet.value = dataSet
        // Pages are visited in the map's iteration order, and only the first page with a
        // non-missing bar item is emitted.
        run breaking@{
            dataSet.value.forEach { (page, pageItem) ->
                pageItem.consumptionBarItems.firstOrNull { item ->
                    item.consumptionStatus != ConsumptionStatus.MissingValue
                } ?.let {
                    viewModel.latestDataPage.emit(BarChartTargetPage(page))
                    // Leaves the whole search, not just this page, so at most one page is emitted.
                    return@breaking
                }
            }
        }
    }
}
