/*
 * Wraps an exception in Result.Error and emits it to the collector.
 */
package app.subscriptions

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Result.Error>.emitErrorLambda(it: Exception) =
    emit(Result.Error(it))
