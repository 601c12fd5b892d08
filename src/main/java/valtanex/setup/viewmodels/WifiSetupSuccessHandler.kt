/*
 * Confirms a successful wifi setup on the setup view model once the wifi screen's UI state reports
 * a Success connect result.
 */
package valtanex.setup.viewmodels

import androidx.compose.runtime.State
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import com.norriria.watts.core.common.result.Result

class WifiSetupSuccessHandler(
    private val viewModel: ValtaNexSetupViewModel,
    private val connectState: State<ValtaNexWifiSetupViewModel.WifiSetupUiState>
) {
    suspend fun handle() {
        // Any other result leaves the view model untouched.
        if (connectState.value.connectResult is Result.Success) {
            viewModel.onConfirmWifiSetupSuccess()
        }
    }
}
