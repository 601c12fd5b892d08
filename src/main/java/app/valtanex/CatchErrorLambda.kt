/*
 * Emits the given Throwable wrapped in Result.Error to the receiving flow collector.
 */
package app.valtanex

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<Nothing>>.catchError(cause: Throwable) {
    emit(Result.Error(cause))
}
