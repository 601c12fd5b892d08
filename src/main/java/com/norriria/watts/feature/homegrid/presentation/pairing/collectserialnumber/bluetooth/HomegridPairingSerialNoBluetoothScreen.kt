package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth.HomegridSerialNoBluetoothScreen

/**
 * The pairing flow's Bluetooth serial number search over the shared screen. A controller that can't
 * be reached goes to the Wi-Fi setup; a paired controller that is already authenticated finishes
 * the pairing, else its PIN is asked for (as the pairing manual entry does).
 */
@Composable
fun HomegridPairingSerialNoBluetoothScreen(
    viewModel: HomegridPairingSerialNoBluetoothViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToCollectPin: (String) -> Unit,
    onNavigateToManualSerialNoEntry: () -> Unit,
    onNavigateToPairingFinished: () -> Unit,
    onNavigateToSelf: () -> Unit,
    onNavigateToWifiSetup: (String) -> Unit,
) {
    HomegridSerialNoBluetoothScreen(
        viewModel = viewModel,
        onBack = onNavigateBack,
        onEnterDeviceIdManuallyClick = onNavigateToManualSerialNoEntry,
        onConnectionFailure = { serialNo -> onNavigateToWifiSetup(serialNo.value) },
        onBindingInitiationSuccess = { serialNo, authenticated ->
            if (authenticated) onNavigateToPairingFinished() else onNavigateToCollectPin(serialNo.value)
        },
        onNavigateToSelf = onNavigateToSelf
    )
}
