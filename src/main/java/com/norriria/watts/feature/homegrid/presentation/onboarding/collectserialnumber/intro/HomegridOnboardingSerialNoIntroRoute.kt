/*
 * Onboarding wrapper that passes its navigation and snackbar callbacks straight through to the
 * shared serial-number intro screen.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.intro

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.intro.HomegridSerialNoIntroScreen

/** The onboarding flow's serial-number intro: the shared intro screen with the onboarding routes. */
@Composable
fun HomegridOnboardingSerialNoIntroRoute(
    navigateBack: () -> Unit,
    navigateToConnectViaBluetooth: () -> Unit,
    navigateToManualSerialNoEntry: () -> Unit,
    showSnackbar: (String) -> Unit
) {
    // Each lambda is forwarded unchanged and nothing is added, so where each button leads is
    // decided entirely by the caller.
    HomegridSerialNoIntroScreen(
        onBack = navigateBack,
        onConnectViaBluetoothClick = navigateToConnectViaBluetooth,
        onEnterIdManuallyClick = navigateToManualSerialNoEntry,
        onShowSnackbar = showSnackbar
    )
}
