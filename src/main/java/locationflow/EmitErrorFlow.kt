package locationflow

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits a fresh error carrying the same error as the given result.
internal fun emitError(result: Result<*>): suspend FlowCollector<Any?>.() -> Unit = {
    emit(Result.Error((result as Result.Error).exception))
}
