package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual.HomegridSerialNoManualScreen

/**
 * A controller that can't be reached goes to the Wi-Fi setup; a started binding goes to the system
 * settings when the controller is already authenticated, else to the PIN entry.
 */
@Composable
fun HomegridOnboardingSerialNoManualScreen(
    viewModel: HomegridOnboardingSerialNoManualViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToCollectPin: (String) -> Unit,
    onNavigateToWifiSetup: (String) -> Unit,
    onNavigateToSystemSettings: (String) -> Unit
) {
    HomegridSerialNoManualScreen(
        viewModel = viewModel,
        onBackClick = onNavigateBack,
        onConnectionFailure = { serialNo -> onNavigateToWifiSetup(serialNo.value) },
        onBindingInitiationSuccess = { serialNo, authenticated ->
            if (authenticated) onNavigateToSystemSettings(serialNo.value) else onNavigateToCollectPin(serialNo.value)
        }
    )
}
