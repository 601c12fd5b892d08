package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

@ExperimentalComposeUiApi
@Composable
fun WifiListScreen(viewModel: SettingsViewModel) {

    // Both flows are read as Compose state, so the alert and the network list recompose whenever
    // the view model emits.
    val errorState = viewModel.error.collectAsState()
    val wifiNetwork = viewModel.availableWiFiNetworks.collectAsState()

    WattsScaffold(
        // The error alert is only shown while there is an error
        errorAlert = errorState.value?.let { error ->
            {
                // Dismissing hands the shown error back, so the view model clears that one.
                ErrorAlert(
                    error = error,
                    onDismissRequest = { viewModel.clearError(error) }
                )
            }
        },
        content = {
            SettingsScreenContent(
                wifiNetworks = wifiNetwork,
                viewModel = viewModel
            )
        }
    )
}
