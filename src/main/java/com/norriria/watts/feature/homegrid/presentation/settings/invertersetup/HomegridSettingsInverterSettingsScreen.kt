/*
 * Shows the shared inverter settings screen in settings mode. It gets the view model from the
 * given factory and hands it the location, the device and the inverter information once. It also
 * puts a close button that calls onCloseClick into the skip slot.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.invertersetup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreen

@Composable
fun HomegridSettingsInverterSettingsScreen(
    getViewModelFactory: () -> ViewModelFactory<HomegridSettingsInverterSettingsViewModel>,
    locationId: String,
    deviceId: String,
    inverterInformation: AllHomegridSettings.InverterInformation,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onInverterSettingsSaved: () -> Unit,
    modifier: Modifier = Modifier
) {
    val viewModel: HomegridSettingsInverterSettingsViewModel = viewModel<HomegridSettingsInverterSettingsViewModel> (factory = getViewModelFactory() )

    // A constant key runs this once while the screen stays in composition, not on every
    // recomposition. initialize must run before any action reads the view model's lateinit fields.
    LaunchedEffect(key1 = true) {
        viewModel.initialize(locationId, deviceId, inverterInformation)
    }

    HomegridInverterSettingsScreen(
        viewModel = viewModel,
        onBackClick = onBackClick,
        onInverterSettingsSaved = onInverterSettingsSaved,
        isInitialSetup = false,
        modifier = modifier,
        onSkipClick = {
            IconButton(onClick = onCloseClick) {
                // With no content description, screen readers get no label for the close icon.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    )
}
