/*
 * Emits a single Result.Loading into the given collector, suspending until the collector accepts
 * it.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFlowLambda {
    suspend operator fun invoke(collector: FlowCollector<Result.Loading>) = collector.emit(Result.Loading)
}
