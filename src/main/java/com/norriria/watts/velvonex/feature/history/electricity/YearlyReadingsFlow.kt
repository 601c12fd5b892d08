/*
 * Wraps a yearly production result flow so that collecting it yields monthly results, with each
 * upstream emission handled by YearlyReadingsCollector.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YearlyReadingsFlow(private val flow: Flow<Result<List<YearlyReading<Production>>>>) : Flow<Result<List<MonthlyReading<Production>>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<MonthlyReading<Production>>>>) {
        // Each collection builds a new YearlyReadingsCollector, so separate collectors share no
        // state.
        flow.collect(YearlyReadingsCollector(collector))
    }
}
