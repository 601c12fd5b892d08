/*
 * Hosts the shared Homegrid Wi-Fi setup screen for reconfiguring a device from settings rather
 * than during onboarding. The view model comes from the supplied factory and gets the location and
 * device ids once, on first composition. The shared screen then runs the setup and calls
 * onContinue, which forwards to onWifiSetupSuccess. Back, close and snackbar events go straight to
 * the caller.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.wifi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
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
    val viewModel: HomegridSettingsWifiSetupViewModel = viewModel(factory = getViewModelFactory())

    // The key is constant, so this runs once when the screen enters composition. It sets the ids
    // that bindHomeGridDevice reads, and without it that read throws.
    LaunchedEffect(true) {
        viewModel.initialize(locationId, deviceId)
    }

    // The shared screen takes the top bar as its step header row and continues by itself once the
    // setup has finished (isOnboarding = false); an empty list shows its searching text.
    HomegridWifiSetupScreen(
        viewModel = viewModel,
        onBack = onBackClick,
        onContinue = { onWifiSetupSuccess() },
        enabled = false,
        onShowSnackbar = onShowSnackbar,
        setupStepHeader = {
            Text(text = stringResource(R.string.feature_homegrid_wifi_setup_settings_title))
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onCloseClick) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
        },
        isOnboarding = false
    )
}
