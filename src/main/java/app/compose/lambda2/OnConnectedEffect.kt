/*
 * On each call, reads the result state once and calls onSuccess only if it holds Result.Success;
 * null, loading or other results do nothing.
 */
package app.compose.lambda2

import androidx.compose.runtime.State

import com.norriria.watts.core.common.result.Result

class OnConnectedEffect(
    private val onSuccess: () -> Unit,
    private val resultState: State<Result<*>?>,
) {
    suspend operator fun invoke() {
        val homegridFlowState = resultState.value
        val connectionFlow = if (homegridFlowState is Result.Success) homegridFlowState else null
        if (connectionFlow != null) onSuccess()
    }
}
