package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreen
import com.norriria.watts.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.feature.homegrid.presentation.components.WithNavigateBackConfirmation

/**
 * The pairing PIN entry: back goes through [backConfirmationDetails], whose answers already pop
 * back, and an approved PIN finishes the pairing, as the velvonex pairing PIN screen leads on after
 * the PIN. That screen never leads to the Wi-Fi setup after the PIN, so [onNavigateToWifiSetup] is
 * not called here, and [onNavigateBack] is reached through the confirmation's answers.
 */
@Composable
fun HomegridPairingCollectPinScreen(
    viewModel: HomegridPairingCollectPinViewModel,
    backConfirmationDetails: BackConfirmationDetails,
    onNavigateBack: () -> Unit,
    onPairingFinished: () -> Unit,
    onNavigateToWifiSetup: () -> Unit,
) {
    WithNavigateBackConfirmation(backConfirmationDetails) { doNavigateBackConfirmation ->
        HomegridCollectPinScreen(
            viewModel = viewModel,
            onBackClick = doNavigateBackConfirmation,
            onCollectPinSuccess = { onPairingFinished() }
        )
    }
}
