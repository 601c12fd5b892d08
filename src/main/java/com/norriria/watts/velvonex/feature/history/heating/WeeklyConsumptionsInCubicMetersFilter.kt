/*
 * Wraps a Boolean flow so that collecting it forwards only the true values, routing each through a
 * filtering collector.
 */
package com.norriria.watts.velvonex.feature.history.heating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeeklyConsumptionsInCubicMetersFilter(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(WeeklyConsumptionsInCubicMetersFilterCollector(collector))
    }
}
