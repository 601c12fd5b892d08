/*
 * Publishes a successful page map to the view model, then scans its pages to choose where the
 * chart should open.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.component.velvonex.barchart.BarChartBookmark
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem

/**
 * Stores the data set and moves the chart to the first page that has consumption data.
 */
class EmitChartPagesLambda(
    private val model: BaseHistoryViewModel<*, *, *, *>,
) {
    suspend operator fun invoke(it: Result.Success<Map<Int, ConsumptionPageItem>>) {
        model.dataSet.value = it
        // Pages are checked in the map's iteration order. If no page qualifies, dataSet is still
        // updated but the target page and bookmark stay unchanged.
        it.value.forEach { (position, data) ->
            val hasConsumptionData = data.consumptionBarItems.find { it.consumptionStatus != ConsumptionStatus.MissingValue } != null
            if (hasConsumptionData) {
                // The position is emitted as a one-off target and also kept as the bookmark. The
                // return stops the scan at the first match.
                model.latestDataPage.emit(BarChartTargetPage(position))
                model.chartBookmark.value = BarChartBookmark(position)
                return
            }
        }
    }
}
