/*
 * Forwards each true value to the wrapped collector and silently drops every false one.
 */
package com.norriria.watts.velvonex.feature.history.heating

import kotlinx.coroutines.flow.FlowCollector

class WeeklyConsumptionsInCubicMetersFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
