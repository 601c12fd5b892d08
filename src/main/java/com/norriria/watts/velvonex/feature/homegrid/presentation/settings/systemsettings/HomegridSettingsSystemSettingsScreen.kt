/*
 * Hosts the system settings screen: it gets the view model from the supplied factory, gives it the
 * ids when the screen enters composition, and passes it with the three callbacks to the shared
 * screen.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreen

@Composable
fun HomegridSettingsSystemSettingsScreen(
    getViewModelFactory: () -> ViewModelFactory<HomegridSettingsSystemSettingsViewModel>,
    locationId: String,
    deviceId: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSystemSettingsSaved: () -> Unit
) {
    val viewModel: HomegridSettingsSystemSettingsViewModel = viewModel(factory = getViewModelFactory())
    // The key never changes, so later changes to locationId or deviceId do not reach the view
    // model.
    LaunchedEffect(true) {
        viewModel.initialize(locationId, deviceId)
    }

    HomegridSystemSettingsScreen(
        viewModel = viewModel,
        onBack = onBackClick,
        onClose = onCloseClick,
        onSystemSettingsSaved = onSystemSettingsSaved
    )
}
