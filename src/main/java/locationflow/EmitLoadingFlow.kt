/*
 * Emits one Result.Loading into the collecting flow, then returns.
 */
package locationflow

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal val emitLoading: suspend FlowCollector<Any?>.() -> Unit = {
    emit(Result.Loading)
}
