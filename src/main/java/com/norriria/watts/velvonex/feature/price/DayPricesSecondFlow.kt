/*
 * Transforms each emitted list of hourly chart items with toDayPrices using zoneId, emitting the
 * day-and-hours pairs downstream.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.toDayPrices
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayPricesSecondFlow(
    private val sourceFlow: Flow<List<ChartDataItem.Hour>>,
    private val zoneId: ZoneId
) : Flow<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>) {
        sourceFlow.collect {
            // The conversion runs per upstream emission, so every collection repeats it on fresh
            // data.
            collector.emit(it.toDayPrices(zoneId))
        }
    }
}
