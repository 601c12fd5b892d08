package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flattens a list of [YearlyReading]s into the list of their monthly readings.
 */
class MonthlyDataFlow<T>(
    private val upstream: Flow<Result<List<YearlyReading<*>>>>
) : Flow<Result<List<T>>> {
    /**
     * T is never checked here. A wrong T fails only where a consumer reads elements as T.
     */
    override suspend fun collect(collector: FlowCollector<Result<List<T>>>) {
        upstream.collect(MonthlyDataCollector(collector))
    }
}
