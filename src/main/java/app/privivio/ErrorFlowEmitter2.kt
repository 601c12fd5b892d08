/*
 * Emits an exception into an error-result flow, wrapped as Result.Error.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result.Error>.emitError(error: Exception) = emit(Result.Error(error))
