/*
 * Flattens each successful list of yearly readings into one list of their monthly readings, in the
 * given order. Loading and Error are forwarded unchanged, and an empty list yields an empty
 * Success.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import kotlinx.coroutines.flow.FlowCollector

class MonthlyDataCollector<T>(
    private val collector: FlowCollector<Result<List<T>>>
) : FlowCollector<Result<List<YearlyReading<*>>>> {
    override suspend fun emit(value: Result<List<YearlyReading<*>>>) {
        val result = when (value) {
            is Result.Success -> {
                // T is not checked at this cast. A mismatch only shows up where the elements are
                // later read.
                @Suppress("UNCHECKED_CAST")
                val allMonthlyReadings = value.data.flatMap { yearlyReading ->
                    yearlyReading.monthlyReadings as Iterable<T>
                }
                Result.Success(allMonthlyReadings)
            }
            is Result.Error -> value
            is Result.Loading -> value
        }
        collector.emit(result)
    }
}
