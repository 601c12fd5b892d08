package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreen
import com.norriria.watts.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.feature.homegrid.presentation.components.WithNavigateBackConfirmation

/**
 * The onboarding PIN entry: back goes through the confirmation the fragment chose, and an approved
 * PIN leads on to the system settings with the serial number, as the velvonex onboarding PIN screen
 * does. That screen never leads to the Wi-Fi setup after the PIN, so [onNavigateToWifiSetup] is not
 * called here.
 */
@Composable
fun CollectPinContent(
    backHandlingDetails: BackConfirmationDetails,
    viewModel: HomegridOnboardingCollectPinViewModel,
    onNavigateToWifiSetup: () -> Unit,
    onNavigateToSystemSettings: (SerialNumber) -> Unit,
) {
    WithNavigateBackConfirmation(backHandlingDetails) { doNavigateBackConfirmation ->
        HomegridCollectPinScreen(
            viewModel = viewModel,
            onBackClick = doNavigateBackConfirmation,
            onCollectPinSuccess = onNavigateToSystemSettings
        )
    }
}
