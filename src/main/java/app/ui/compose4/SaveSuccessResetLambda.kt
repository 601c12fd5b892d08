/*
 * Builds a coroutine block that, when run, calls onSaveSuccess and resets the view model's success
 * event if the save has succeeded.
 */
package app.ui.compose4

import androidx.compose.runtime.State

import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsUiState

import kotlinx.coroutines.CoroutineScope

fun SaveSuccessResetLambda(
    onSaveSuccess: () -> Unit,
    viewModel: BaseHomegridSystemSettingsViewModel,
    uiState: State<HomegridSystemSettingsUiState>,
): suspend CoroutineScope.() -> Unit{
    return {
        // The state is read each time the block runs, not when it is built, so it sees the latest
        // value.
        if (uiState.value.isSaveSuccess) {
            onSaveSuccess()
            viewModel.successEvent.reset()
        }
    }
}
