/*
 * Connects the onboarding inverter settings view model to the shared inverter settings screen,
 * passing its state, input fields and actions straight through. The UI state is collected only
 * while the lifecycle is at least started, and each recomposition reads its current value.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreen

/**
 * The shared screen's save callback takes no argument, so this wrapper adds the serial number held
 * by the view model when it reports success to the caller.
 */
@Composable
fun HomegridOnboardingInverterSettingsScreen(
    viewModel: HomegridOnboardingInverterSettingsViewModel,
    onBackClick: () -> Unit,
    onInverterSettingsSaved: (SerialNumber) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error is shown from the UI state and dismissed through the view model's Error.
    // isInitialSetup is fixed to true on this path.
    HomegridInverterSettingsScreen(
        modifier = modifier,
        uiState = viewModel.homegridInverterSetupUiState.collectAsStateWithLifecycle().value,
        ipAddressInput = viewModel.inverterIpAddress,
        portInput = viewModel.inverterPort,
        inverterTypeInput = viewModel.inverterType,
        actionSaveAutoDiscoveredInverter = viewModel.actionSaveAutoDiscoveredInverter,
        actionSaveManualInverter = viewModel.actionSaveManualInverter,
        successEvent = viewModel.successEvent,
        onBackClick = onBackClick,
        onInverterSettingsSaved = {
            onInverterSettingsSaved(viewModel.serialNo)
        },
        onAutoScanClick = viewModel.actionAutoScan,
        onErrorDismiss = viewModel.error::clear,
        onRetryClick = viewModel.actionFetchInverterSettings,
        isInitialSetup = true,
    )
}
