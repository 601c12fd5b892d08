package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingResultCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Forwards only Result.Loading values and silently drops everything else.
     */
    override suspend fun emit(value: T) {
        when (value) {
            is Result.Loading -> {
                collector.emit(value)
            }
            else -> return
        }
    }
}
