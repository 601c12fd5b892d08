/*
 * Wraps a downstream collector and flattens each successful list of yearly readings into one list
 * of daily readings, keeping year, then month, then day order. Loading and Error results are
 * forwarded unchanged, and an empty yearly list gives an empty success list. DailyDataMapFlow
 * collects its source through this class.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading

import kotlinx.coroutines.flow.FlowCollector

class DailyDataMapCollector(private val collector: FlowCollector<Result<List<DailyReading<*>>>>) : FlowCollector<Result<List<YearlyReading<*>>>> {
    override suspend fun emit(value: Result<List<YearlyReading<*>>>) {
        collector.emit(when (value) {
            is Result.Error -> value
            is Result.Loading -> value
            is Result.Success -> Result.Success(
                value.data.flatMap { it.monthlyReadings.flatMap { monthlyReading -> monthlyReading.dailyReadings } }
            )
        })
    }
}
