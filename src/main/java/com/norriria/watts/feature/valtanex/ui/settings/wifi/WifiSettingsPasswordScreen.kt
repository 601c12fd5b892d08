/*
 * Lets the user type the password for the chosen Wi-Fi network and save the settings through the
 * shared settings view model. The password text lives in the view model: each edit goes to its
 * update method and comes back through the collected state. A view model error is shown as an
 * overlay alert, and the continue button is enabled only while no error is set.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlert
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiPasswordScreen
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

@Composable
@ExperimentalComposeUiApi
fun WifiSettingsPasswordScreen(viewModel: SettingsViewModel) {

    val networkPassword = viewModel.networkPassword.collectAsState()
    val errorState = viewModel.error.collectAsState()

    // This starts as false, so the continue button is disabled on the first frame even when there
    // is no error. It stays disabled until the effect below runs and derives the flag from the
    // current error.
    val errorDismissed = remember { mutableStateOf(false) }

    LaunchedEffect(errorState.value) {
        errorDismissed.value = errorState.value == null
    }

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
            // Saving is offered again only once a shown error has been dismissed
            WiFiPasswordScreen(
                modifier = Modifier.padding(paddingValues),
                password = networkPassword.value,
                continueButtonEnabled = errorDismissed.value,
                onPasswordChange = viewModel::updateWiFiPassword,
                onConfirm = viewModel::saveWiFiSettings
            )
        }
    )
}
