package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom transformation of dailyData to map from days within months, within years to
 * a list of days.
 */
class DailyDataMapFlow(private val flow: Flow<Result<List<YearlyReading<*>>>>) :
    Flow<Result<List<DailyReading<*>>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<DailyReading<*>>>>) {
        // Each collection collects the upstream once and flattens every emitted value before
        // passing it downstream.
        flow.collect(DailyDataMapCollector(collector))
    }
}
