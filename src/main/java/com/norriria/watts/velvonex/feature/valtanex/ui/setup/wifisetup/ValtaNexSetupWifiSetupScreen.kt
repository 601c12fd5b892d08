/*
 * Connects the shared setup view model and the Wi-Fi setup view model to the stateless Wi-Fi setup
 * screen. The shared serial number is passed into the Wi-Fi view model. A successful connect is
 * reported back to the shared model. The shared meter-creation loading state is merged into the
 * state the screen shows. Wi-Fi state is reset when the screen leaves composition.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.valtaNexSetupTopBarSubtitle
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

@Composable
internal fun ValtaNexSetupWifiSetupScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    wifiSetupViewModel: ValtaNexWifiSetupViewModel,
    sharedViewModel: ValtaNexSetupViewModel
) {
    val serialNumberState = sharedViewModel.serialNumber.collectAsStateWithLifecycle()

    // Re-runs each time the serial number changes. A null value is skipped, so the Wi-Fi view
    // model only ever receives a non-null serial.
    LaunchedEffect(serialNumberState.value) {
        serialNumberState.value?.let { wifiSetupViewModel.onSetSerialNumber(it.value) }
    }

    val step = wifiSetupViewModel.step.collectAsStateWithLifecycle()
    val passwordInput = wifiSetupViewModel.passwordInput.collectAsStateWithLifecycle()
    val uiState = wifiSetupViewModel.uiState.collectAsStateWithLifecycle()
    val actionResult = sharedViewModel.saveLiveCardToLocationAction.collectAsStateWithLifecycle<Result<Unit>?>(
        initialValue = null
    )

    // Keyed on connectResult, so onConfirmWifiSetupSuccess fires once for each new success. Error
    // and loading results cause no action here.
    LaunchedEffect(uiState.value.connectResult) {
        uiState.value.connectResult?.let { result ->
            when (result) {
                is Result.Error -> Unit
                Result.Loading -> Unit
                is Result.Success -> {
                    sharedViewModel.onConfirmWifiSetupSuccess()
                }
            }
        }
    }

    // Holds the merged state passed to the screen. It starts from a default WifiSetupUiState until
    // the effect below first runs.
    val setupUiState = remember { mutableStateOf(ValtaNexWifiSetupViewModel.WifiSetupUiState()) }

    // Example: the Wi-Fi state has isLoading false and actionResult is Loading. The merged state
    // then shows isLoading true and isCreatingMeterLoadingState true.
    LaunchedEffect(uiState.value, actionResult.value) {
        setupUiState.value = uiState.value.copy(
            isLoading = uiState.value.isLoading || actionResult.value is Result.Loading,
            isCreatingMeterLoadingState = actionResult.value is Result.Loading
        )
    }

    // The constant key sets this effect up only once. resetStates runs when the screen leaves
    // composition, so a later visit does not inherit old step or input state.
    DisposableEffect(true) {
        onDispose {
            wifiSetupViewModel.resetStates()
        }
    }

    val selectedLocation = sharedViewModel.selectedLocation.collectAsStateWithLifecycle()
    val meterType = sharedViewModel.meterType.collectAsStateWithLifecycle()

    // The connect action itself is passed as the click handler, and its reset dismisses the
    // connect error.
    ValtaNexWifiSetupScreen(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        step = step.value,
        passwordInput = passwordInput.value,
        onPasswordInputChange = wifiSetupViewModel::onPasswordInput,
        onRetryGetNetworks = wifiSetupViewModel::onRetryGetMeter,
        uiState = setupUiState.value,
        onSelectWifiNetwork = wifiSetupViewModel::onSelectWifiNetwork,
        onConnectClick = wifiSetupViewModel.connectAction,
        onDismissConnectError = wifiSetupViewModel.connectAction::reset,
        topBarSubtitle = valtaNexSetupTopBarSubtitle(
            assetName = selectedLocation.value?.location?.name,
            assetType = meterType.value
        )
    )
}
