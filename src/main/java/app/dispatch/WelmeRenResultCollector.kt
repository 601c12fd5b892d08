/*
 * Reads the current Result once and hands a Success value to onSuccess; any other Result is
 * ignored, and later changes to the state are not awaited.
 */
package app.dispatch

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

class WelmeRenResultCollector(
    val resultState: State<Result<Any?>>,
    val onSuccess: (Any?) -> Unit,
) {

    suspend fun collect() {
        when (val result = resultState.value) {
            is Result.Success -> {
        onSuccess(result.value)
            }
            else -> Unit
        }
    }
}
