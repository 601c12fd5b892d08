/*
 * Runs cleanup when a Compose DisposableEffect leaves composition: it first resets the Wi-Fi setup
 * view model's state, then disconnects the meter.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup

import androidx.compose.runtime.DisposableEffectResult
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

class ValtaNexCardSettingsWifiConfigurationDisposeResult(
    private val model: ValtaNexWifiSetupViewModel
) : DisposableEffectResult {

    override fun dispose() {
        model.resetStates()
        model.disconnectMeter()
    }
}
