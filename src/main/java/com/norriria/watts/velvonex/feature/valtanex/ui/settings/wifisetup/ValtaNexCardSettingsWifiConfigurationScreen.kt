/*
 * Hosts the Wi-Fi setup flow for one meter opened from card settings. It feeds the view model's
 * step, password and UI state into ValtaNexWifiSetupScreen and routes that screen's events back to
 * the view model. The serial number is handed over once on entering composition. On leaving, the
 * setup is reset and the meter disconnected. A successful connect result calls
 * onConnectionSuccess.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

@Composable
fun ValtaNexCardSettingsWifiConfigurationScreen(
    serialNumber: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onConnectionSuccess: () -> Unit,
    wifiSetupViewModel: ValtaNexWifiSetupViewModel
    ) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val step by wifiSetupViewModel.step.collectAsStateWithLifecycle()
    val passwordInput by wifiSetupViewModel.passwordInput.collectAsStateWithLifecycle()
    val uiState by wifiSetupViewModel.uiState.collectAsStateWithLifecycle()

    // The key true never changes, so this runs once per entry into composition and not on
    // recomposition.
    LaunchedEffect(true) {
        wifiSetupViewModel.onSetSerialNumber(serialNumber)
    }
    // Reset the setup and drop the meter connection when leaving the screen
    DisposableEffect(true) {
        ValtaNexCardSettingsWifiConfigurationDisposeResult(wifiSetupViewModel)
    }

    // Keyed on connectResult, this reruns only when that value changes; any result other than
    // Result.Success does nothing.
    LaunchedEffect(uiState.connectResult) {
        if (uiState.connectResult is Result.Success) {
            onConnectionSuccess()
        }
    }

    ValtaNexWifiSetupScreen(
        onBackClick = onBack,
        onCloseClick = onClose,
        step = step,
        passwordInput = passwordInput,
        onPasswordInputChange = wifiSetupViewModel::onPasswordInput,
        onRetryGetNetworks = wifiSetupViewModel::onRetryGetMeter,
        uiState = uiState,
        onSelectWifiNetwork = wifiSetupViewModel::onSelectWifiNetwork,
        onConnectClick = wifiSetupViewModel.connectAction,
        onDismissConnectError = wifiSetupViewModel.connectAction::reset,
        topBarSubtitle = ""
    )
}
