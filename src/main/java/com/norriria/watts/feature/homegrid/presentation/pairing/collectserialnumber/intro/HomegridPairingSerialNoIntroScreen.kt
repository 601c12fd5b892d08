/*
 * Pairing wrapper that passes its click and snackbar callbacks unchanged to the shared
 * serial-number intro screen.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.intro

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.intro.HomegridSerialNoIntroScreen

/** The pairing flow's serial-number intro: the shared intro screen with the pairing routes. */
@Composable
fun HomegridPairingSerialNoIntroScreen(
    onBackClicked: () -> Unit,
    onBluetoothBtnClicked: () -> Unit,
    onManualBtnClicked: () -> Unit,
    onShowSnackbar: (String) -> Unit
) {
    // Only the parameter names differ from the shared screen; each lambda maps one-to-one, so the
    // caller alone decides each route.
    HomegridSerialNoIntroScreen(
        onBack = onBackClicked,
        onConnectViaBluetoothClick = onBluetoothBtnClicked,
        onEnterIdManuallyClick = onManualBtnClicked,
        onShowSnackbar = onShowSnackbar
    )
}
