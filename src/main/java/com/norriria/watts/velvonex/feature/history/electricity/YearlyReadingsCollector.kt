/*
 * Flattens each yearly production result into a single list of monthly readings and forwards it,
 * passing error and loading results on unchanged.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import kotlinx.coroutines.flow.FlowCollector

class YearlyReadingsCollector(private val collector: FlowCollector<Result<List<MonthlyReading<Production>>>>) : FlowCollector<Result<List<YearlyReading<Production>>>> {
    public override suspend fun emit(value: Result<List<YearlyReading<Production>>>) {
        val result: Result<List<MonthlyReading<Production>>> = when (value) {
            is Result.Success -> Result.Success(value.data.flatMap {
                it.monthlyReadings
            })
            is Result.Error -> value
            is Result.Loading -> value
        }
        return collector.emit(result)
    }
}
