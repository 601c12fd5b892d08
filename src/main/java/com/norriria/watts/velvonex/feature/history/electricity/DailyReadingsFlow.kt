/*
 * Turns a stream of yearly production results into a stream of daily results by passing every
 * upstream emission through DailyReadingsNestedCollector.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyReadingsFlow(private val flow: Flow<Result<List<YearlyReading<Production>>>>) : Flow<Result<List<DailyReading<Production>>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<DailyReading<Production>>>>) {
        // Upstream is collected only when this flow is, and once for each collector that
        // subscribes.
        flow.collect(DailyReadingsNestedCollector(collector))
    }
}
