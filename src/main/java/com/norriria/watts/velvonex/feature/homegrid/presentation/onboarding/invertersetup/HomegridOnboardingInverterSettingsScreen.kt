package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreen

@Composable
fun HomegridOnboardingInverterSettingsScreen(
    viewModel: HomegridOnboardingInverterSettingsViewModel,
    onBackClick: () -> Unit,
    onClose: () -> Unit,
    onInverterSettingsSaved: (SerialNumber) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.homegridInverterSetupUiState.collectAsStateWithLifecycle()
    // Fetches the controller's inverter settings once the state is collected: its collectors,
    // started in this frame, subscribe to the fetch action only on later turns of the main looper,
    // and the action keeps no result for them, so it waits a frame.
    LaunchedEffect(true) {
        withFrameNanos { }
        viewModel.actionFetchInverterSettings()
    }

    // Arguments are positional, so their order must follow HomegridInverterSettingsScreen's
    // parameter list exactly.
    HomegridInverterSettingsScreen(
        uiState,
        viewModel.inverterIpAddress,
        viewModel.inverterPort,
        viewModel.inverterType,
        viewModel.actionSaveAutoDiscoveredInverter,
        viewModel.actionSaveManualInverter,
        onBackClick,
        onClose,
        { onInverterSettingsSaved(viewModel.serialNo) },
        viewModel.actionAutoScan,
        viewModel.error::clear,
        viewModel.actionFetchInverterSettings,
        viewModel.actionRetry,
        modifier
    )
}
