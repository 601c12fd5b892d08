/*
 * Shows the Wi-Fi networks held by the settings view model as a list and passes a tapped network
 * to the view model's selection method. The error and the network list are both collected as
 * Compose state, so a change to either recomposes the scaffold. While an error is present, it is
 * drawn as an overlay alert, and dismissing the alert asks the view model to clear that error.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlert
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreen
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

@ExperimentalComposeUiApi
@Composable
fun WifiListScreen(viewModel: SettingsViewModel) {

    val errorState = viewModel.error.collectAsState()
    val wifiNetwork = viewModel.availableWiFiNetworks.collectAsState()

    WattsScaffold(
        // The error alert is only shown while there is an error
        overlay = errorState.value?.let { error ->
            {
                SettingsErrorAlert(
                    exception = error,
                    dismissError = { viewModel.clearError(error) }
                )
            }
        },
        content = { paddingValues ->
            WiFiScreen(
                modifier = Modifier.padding(paddingValues),
                list = wifiNetwork.value,
                onClick = viewModel::selectWiFiNetwork
            )
        }
    )
}
