/*
 * Suspend effect that calls onConfirmSuccess when the UI state's save result is a success.
 */
package app.devicename

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameUiState
import kotlinx.coroutines.CoroutineScope

class SaveSuccessEffect(
    val onConfirmSuccess: () -> Unit,
    val uiState: State<EditAutomaticMeterNameUiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once, when the effect runs, so a later switch to success only counts
        // if the effect runs again.
        if (uiState.value.saveActionResult is Result.Success) {
            onConfirmSuccess()
        }
    }
}
