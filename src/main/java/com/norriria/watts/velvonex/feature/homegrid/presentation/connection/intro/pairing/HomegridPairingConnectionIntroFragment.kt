/*
 * Shows the device connection intro during pairing and sends the user on to Ethernet or Wi-Fi
 * setup, passing locationId and serialNo to both. A back press goes through
 * WithNavigateBackConfirmation, which is told to ask for confirmation only when the previous back
 * stack entry is onboardingFlowFragment. Closing leaves the whole homegrid graph with a vertical
 * transition, while onCreate sets horizontal transitions for normal forward and back moves.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.HomegridConnectionIntroScreen
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation

class HomegridPairingConnectionIntroFragment : BaseVelvoNexFragment() {
    /**
     * Read from the fragment's arguments through navArgs. serialNo is shown as the deviceId, and
     * both values are passed to whichever setup screen comes next.
     */
    val args: HomegridPairingConnectionIntroFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The confirmation depends only on the destination directly below this one on the back
        // stack. Any screen pushed in between makes it false.
        val destinationNamePrevious = findNavController().previousBackStackEntry?.destination?.id
        // The screen's onBackClick gets doNavigateBackConfirmation from this wrapper instead of
        // calling popBackStack directly, so every back click goes through the wrapper.
        // navigateBack is handed in for the wrapper to call.
        WithNavigateBackConfirmation(
            backConfirmationDetails = BackConfirmationDetails(
                isAskForConfirmation = destinationNamePrevious == R.id.onboardingFlowFragment,
                dialogText = getString(R.string.page_onboarding_locationPairing_title),
                navigateBack = { navigateBack() }
            )
        ) { doNavigateBackConfirmation ->
            HomegridConnectionIntroScreen(
                deviceId = args.serialNo,
                onEthernetSetupClick = { navigateToEthernetSetup() },
                onWifiSetupClick = { navigateToWifiSetup() },
                onBackClick = doNavigateBackConfirmation,
                onCloseClick = { closePairing() },
            )
        }
    }

    private fun closePairing() {
        // This replaces the X-axis returnTransition from onCreate with a Y-axis one. It must be
        // set before closeHomegridGraph runs, so that closing animates vertically while a plain
        // back still slides horizontally.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBack() {
        // This pops only this destination and returns to the entry below it. The confirmation rule
        // in ScreenContent is based on that same entry.
        findNavController().popBackStack()
    }

    private fun navigateToEthernetSetup() {
        // Both setup paths forward the same two arguments, in locationId, serialNo order, matching
        // the factory parameters in Directions.
        findNavController().safeNavigate(
            HomegridPairingConnectionIntroFragmentDirections.actionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionEthernetFragment(
                args.locationId,
                args.serialNo
            )
        )
    }

    private fun navigateToWifiSetup() {
        findNavController().safeNavigate(
            HomegridPairingConnectionIntroFragmentDirections.actionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionWifiFragment(
                args.locationId,
                args.serialNo
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four transitions use the X axis. Forward is true for enter and exit and false for
        // reenter and return, so a back move slides the opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

}
