package com.norriria.watts.feature.homegrid.presentation.settings.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.HomegridWifiSetupScreen

@Composable
fun HomegridSettingsWifiSetupScreen(
    getViewModelFactory: () -> ViewModelFactory<HomegridSettingsWifiSetupViewModel>,
    locationId: String,
    deviceId: String,
    onWifiSetupSuccess: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onShowSnackbar: (String) -> Unit
) {
    // Reused across recompositions from the current view model store owner.
    val viewModel: HomegridSettingsWifiSetupViewModel = viewModel(factory = getViewModelFactory())

    // Runs once on entering composition to hand over the ids that bindHomeGridDevice reads. The
    // constant key keeps recomposition from repeating it.
    LaunchedEffect(true) {
        viewModel.initialize(locationId, deviceId)
    }

    HomegridWifiSetupScreen(
        viewModel = viewModel,
        showErrorOnEmptyResult = false,
        onWifiSetupSuccess = { onWifiSetupSuccess() },
        onBackClick = onBackClick,
        onShowSnackbar = onShowSnackbar,
        topAppBar = { topAppBar(stringResource(R.string.feature_homegrid_wifi_setup_settings_title), onCloseClick) }
    )
}
