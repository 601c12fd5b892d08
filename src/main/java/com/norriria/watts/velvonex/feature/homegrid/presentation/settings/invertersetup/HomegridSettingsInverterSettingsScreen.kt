package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreen

@Composable
fun HomegridSettingsInverterSettingsScreen(
    getViewModelFactory: () -> ViewModelFactory<HomegridSettingsInverterSettingsViewModel>,
    locationId: String,
    deviceId: String,
    inverterInformation: AllHomegridSettings.InverterInformation,
    onCloseClick: () -> Unit,
    onInverterSettingsSaved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The factory is used only when no view model exists yet for this owner, so a retained
    // instance keeps its earlier state.
    val viewModel: HomegridSettingsInverterSettingsViewModel = viewModel(factory = getViewModelFactory())
    // The key is constant, so this runs once when the screen enters composition. Later changes to
    // the ids or inverterInformation do not call initialize again. It waits a frame: the state's
    // collectors, started in this frame, subscribe to the fetch action only on later turns of the
    // main looper, and the action keeps no result for them (the fetch's result comes at once).
    LaunchedEffect(true) {
        withFrameNanos { }
        viewModel.initialize(locationId, deviceId, inverterInformation)
    }
    val inverterSetupUiState by viewModel.homegridInverterSetupUiState.collectAsStateWithLifecycle()

    // These arguments are positional and must match the callee's parameter order. Back closes the
    // sheet: with the trailing false no close button is offered.
    HomegridInverterSettingsScreen(
        inverterSetupUiState,
        viewModel.inverterIpAddress,
        viewModel.inverterPort,
        viewModel.inverterType,
        viewModel.actionSaveAutoDiscoveredInverter,
        viewModel.actionSaveManualInverter,
        onCloseClick,
        onCloseClick,
        onInverterSettingsSaved,
        viewModel.actionAutoScan,
        viewModel.error::clear,
        viewModel.actionFetchInverterSettings,
        viewModel.actionRetry,
        modifier,
        false,
    )
}
