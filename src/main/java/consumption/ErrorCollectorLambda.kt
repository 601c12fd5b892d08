/*
 * Emits a failure as Result.Error wrapping the cause, whatever element type the collector has.
 */
package consumption

import com.norriria.watts.common.Result

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.collectError(cause: Throwable) {
    @Suppress("UNCHECKED_CAST")
    (this as FlowCollector<Any?>).emit(Result.Error(Exception(cause)))
}
