/*
 * Publishes the wifi setup UI state into a mutable Compose state, forcing its connect result to
 * Loading whenever a separate connect result reports loading.
 */
package valtanex.setup.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

class UiStateLoadingUpdater(
    private val connectResult: State<Result<*>?>,
    private val uiState: State<ValtaNexWifiSetupViewModel.WifiSetupUiState>,
    private val uiStateOut: MutableState<ValtaNexWifiSetupViewModel.WifiSetupUiState>
) {
    suspend fun update() {
        // While connecting, the published state shows the loading result
        uiStateOut.value = if (connectResult.value is Result.Loading) {
            // copy keeps every other field of the current state and replaces only connectResult.
            uiState.value.copy(connectResult = Result.Loading)
        } else {
            uiState.value
        }
    }
}
