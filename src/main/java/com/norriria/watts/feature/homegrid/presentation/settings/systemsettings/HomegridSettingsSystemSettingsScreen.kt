/*
 * Shows the shared Homegrid system settings screen inside the settings flow, using a view model
 * built from the supplied factory. The view model is given the location, device and current
 * settings once. After that, the shared screen handles loading and saving, and the back, close and
 * saved events go to the caller's callbacks.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.systemsettings

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreen

@Composable
fun HomegridSettingsSystemSettingsScreen(
    getViewModelFactory: () -> ViewModelFactory<HomegridSettingsSystemSettingsViewModel>,
    locationId: String,
    deviceId: String,
    systemSettings: SystemSettings,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSystemSettingsSaved: () -> Unit,
    modifier: Modifier = Modifier
) {
    val viewModel: HomegridSettingsSystemSettingsViewModel = viewModel(factory = getViewModelFactory())

    // The key is constant, so this runs once when the screen enters composition and not on
    // recomposition. It fills the fields that the view model's load and save read.
    LaunchedEffect(true) {
        viewModel.initialize(locationId, deviceId, systemSettings)
    }

    // The close button goes into the shared screen's actions slot.
    HomegridSystemSettingsScreen(
        viewModel = viewModel,
        onBackClick = onBackClick,
        onSystemSettingsSaved = onSystemSettingsSaved,
        actions = { IconButton(onClick = onCloseClick) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) } },
        isSaveEnabled = false
    )
}
