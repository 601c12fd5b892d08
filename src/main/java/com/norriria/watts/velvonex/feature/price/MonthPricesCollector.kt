/*
 * Adapts a collector of month-price results to accept results holding day-and-hours pairs,
 * converting each successful value before forwarding it to the wrapped collector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.price.model.toMonthPrices
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

class MonthPricesCollector(
    private val collector: FlowCollector<Result<List<MonthPrices>>>,
    private val zoneId: ZoneId
) : FlowCollector<Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>?>> {
    /**
     * Error and Loading are forwarded untouched, so only Success values are transformed.
     */
    override suspend fun emit(value: Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>?>) {
        collector.emit(
            when (value) {
                is Result.Error, is Result.Loading -> value
                is Result.Success -> {
                    // A null success value becomes Success(emptyList()) rather than being
                    // forwarded as null.
                    Result.Success(value.value?.let {
                        // Today is read on every emission in zoneId, so a long-lived collection
                        // picks up date changes.
                        val today = LocalDate.now(zoneId)
                        // Only build month prices when at least one day is not in the future
                        val isAnyBeforeToday = it.any { day -> day.first.date <= today }
                        // If today is the 10th and the pairs cover only the 11th and 12th,
                        // Success(emptyList()) is emitted.
                        if (isAnyBeforeToday) it.toMonthPrices() else emptyList()
                    } ?: emptyList())
                }
            }
        )
    }
}
