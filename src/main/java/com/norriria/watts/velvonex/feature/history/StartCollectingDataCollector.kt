/*
 * Filters an untyped upstream so only Result.Success values reach a typed downstream; anything
 * else, including null, is dropped.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the successful results. */
class StartCollectingDataCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?
    ) {
        if (value is Result.Success<*>) downstream.emit(value as T)
    }
}
