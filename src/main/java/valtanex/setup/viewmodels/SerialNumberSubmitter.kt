/*
 * Forwards the serial number held in Compose state to the wifi setup view model at submit time; a
 * null value sends nothing.
 */
package valtanex.setup.viewmodels

import androidx.compose.runtime.State
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

class SerialNumberSubmitter(
    private val serialNumberState: State<String?>,
    private val viewModel: ValtaNexWifiSetupViewModel
) {
    suspend fun submit() {
        serialNumberState.value?.let { viewModel.onSetSerialNumber(it) }
    }
}
