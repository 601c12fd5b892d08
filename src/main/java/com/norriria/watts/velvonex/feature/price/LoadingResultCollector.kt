package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores each upstream value and forwards Result.Loading instead, whatever the kind of Result
 * received.
 */
class LoadingResultCollector(private val collector: FlowCollector<Result.Loading>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        collector.emit(Result.Loading)
    }
}
