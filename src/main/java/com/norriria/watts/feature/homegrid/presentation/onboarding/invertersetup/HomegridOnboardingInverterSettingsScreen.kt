package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreen

@Composable
fun HomegridOnboardingInverterSettingsScreen(
    viewModel: HomegridOnboardingInverterSettingsViewModel,
    onBackClick: () -> Unit,
    onInverterSettingsSaved: (SerialNumber) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error value is passed as a getter reference, so the shared screen reads the current
    // value on every call instead of a snapshot. isOnboarding is fixed to true on this path.
    HomegridInverterSettingsScreen(
        modifier = modifier,
        uiState = viewModel.homegridInverterSetupUiState.collectAsStateWithLifecycle().value,
        inverterIpAddress = viewModel.inverterIpAddress,
        inverterPort = viewModel.inverterPort,
        inverterType = viewModel.inverterType,
        actionSaveAutoDiscoveredInverter = viewModel.actionSaveAutoDiscoveredInverter,
        actionSetManualInverter = viewModel.actionSaveManualInverter,
        successEvent = viewModel.successEvent,
        onBackClick = onBackClick,
        onSaveSuccess = {
            onInverterSettingsSaved(viewModel.serialNo)
        },
        actionAutoScan = viewModel.actionAutoScan,
        error = viewModel.error::value,
        actionFetchInverterSettings = viewModel.actionFetchInverterSettings,
        isOnboarding = true,
    )
}
