/*
 * Passes on only the Result.Success values of the wrapped flow and drops everything else, null
 * included, so collectors see successful results alone.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseHistoryViewModelOnBackToLatestFilter(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            if (value is Result.Success<*>) {
                collector.emit(value)
            }
        }
    }
}
