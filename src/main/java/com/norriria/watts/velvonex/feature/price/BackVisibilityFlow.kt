/*
 * Decides whether a back control is visible by combining six upstream flows into one Boolean for
 * each change. Nothing is emitted until every source has emitted once. Day view compares the
 * selected day with today, month view defers to the view model, and week and year always give
 * false.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class BackVisibilityFlow(
    private val flows: Array<Flow<Any?>>,
    private val model: PriceViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The flows array must be in the order day item, month prices, month CO2, granularity,
        // dimension, zone; otherwise these casts throw.
        combine(*flows) { arr ->
            val dayItem = arr[0] as ChartDataItem.Day?
            val monthPrices = arr[1] as MonthPrices?
            val monthCo2 = arr[2] as MonthCo2?
            val granularity = arr[3] as Granularity
            val dataDimension = arr[4] as DataDimension
            val zoneId = arr[5] as ZoneId

            collector.emit(
                when (granularity) {
                    Granularity.DAY -> {
                        // A missing day item hides the control, so back shows only for a loaded
                        // day other than today in zoneId.
                        dayItem != null && !dayItem.isToday(zoneId)
                    }
                    Granularity.MONTH -> {
                        model.shouldShowBackForMonth(dataDimension, monthPrices, zoneId, monthCo2)
                    }
                    Granularity.WEEK, Granularity.YEAR -> {
                        false
                    }
                }
            )
        }.collect()
    }
}
