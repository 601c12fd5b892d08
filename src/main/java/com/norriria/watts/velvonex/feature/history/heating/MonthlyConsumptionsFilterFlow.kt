/*
 * Wraps a Boolean flow so its collectors receive only true values, and every collect subscribes to
 * the upstream again.
 */
package com.norriria.watts.velvonex.feature.history.heating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MonthlyConsumptionsFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MonthlyConsumptionsFilterCollector(collector))
    }
}
