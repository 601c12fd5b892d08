/*
 * Forwards a value only when it is true, and casts it to Boolean first, so values of other types
 * throw.
 */
package com.norriria.watts.velvonex.feature.history.heating

import kotlinx.coroutines.flow.FlowCollector

internal class MonthlyConsumptionsFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val unboxed = value
        if (unboxed as Boolean) {
            downstream.emit(value)
        }
    }
}
