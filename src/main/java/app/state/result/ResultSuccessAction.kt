/*
 * Suspend callback that reads the state once per call and runs the action only when it holds
 * Result.Success, doing nothing otherwise.
 */
package app.state.result

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Invokes action on success result
 */
class ResultSuccessAction(private val action: () -> Unit, private val state: State<Result<*>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value is Result.Success) {
            action()
        }
    }
}
