/*
 * Flattens each yearly production result into a single list of daily readings and forwards it,
 * passing error and loading results on unchanged.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import kotlinx.coroutines.flow.FlowCollector

class DailyReadingsNestedCollector(private val collector: FlowCollector<Result<List<DailyReading<Production>>>>) : FlowCollector<Result<List<YearlyReading<Production>>>> {
    public override suspend fun emit(value: Result<List<YearlyReading<Production>>>) {
        // Order follows the nesting: the first year's first month's days come first. Example: two
        // years of two thirty-day months give 120 daily readings. An empty year list gives an
        // empty success.
        val result: Result<List<DailyReading<Production>>> = when (value) {
            is Result.Success -> Result.Success(value.data.flatMap { yearlyReading ->
                yearlyReading.monthlyReadings.flatMap { monthlyReading ->
                    monthlyReading.dailyReadings
                }
            })
            is Result.Error -> value
            is Result.Loading -> value
        }
        // One downstream emission is made for every upstream value.
        return collector.emit(result)
    }
}
