/*
 * Maps each value, cast to a nullable ConsumptionBarItem, to true only when its dataStatus is
 * Future; null gives false.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import kotlinx.coroutines.flow.FlowCollector

internal class BaseHistoryViewModelShowForecastCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit((value as ConsumptionBarItem?)?.dataStatus == DataStatus.Future)
}
