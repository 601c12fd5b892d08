/*
 * Drops keyboard focus while the resident count is still loading; any other state leaves focus
 * unchanged.
 */
package locationsettings.residentcount

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.norriria.watts.core.common.result.Result

class FocusClearOnLoadingAction(
    private val focusManager: FocusManager,
    private val residentCountState: State<Result<Int>>,
) {

    suspend fun run() {
        // The state is read once per call, so a later switch to Loading needs another run.
        when (residentCountState.value) {
            is Result.Loading -> focusManager.clearFocus()
            else -> Unit
        }
    }

}
