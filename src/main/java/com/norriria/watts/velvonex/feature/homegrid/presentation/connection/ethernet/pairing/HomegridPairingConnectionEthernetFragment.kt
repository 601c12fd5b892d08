/*
 * Shows the Ethernet connection step of Homegrid pairing as a Compose screen, passing the serial
 * number from the navigation arguments as its state and wiring three callbacks to navigation.
 * Connect moves forward to the connecting step with the same locationId and serialNo, back pops
 * one entry, and close leaves the whole Homegrid graph. The transitions set in onCreate slide
 * along the X axis, while closing switches the return transition to the Y axis first.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreen

class HomegridPairingConnectionEthernetFragment : BaseVelvoNexFragment() {
    /**
     * Read lazily from the fragment's arguments on first access, which throws if locationId or
     * serialNo is missing or null.
     */
    val args: HomegridPairingConnectionEthernetFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward is true for enter and exit and false for reenter and return, so going back
        // slides the opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun closePairing() {
        // Set before navigating so that this fragment's leaving animation already uses the Y axis
        // when the graph is closed.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBack() {
        // Removes only this step and returns to the previous one, unlike closePairing.
        findNavController().popBackStack()
    }

    private fun navigateToConnecting() {
        // Both arguments are forwarded unchanged to the connecting step.
        findNavController().safeNavigate(
            HomegridPairingConnectionEthernetFragmentDirections.actionHomegridPairingConnectionEthernetFragmentToHomegridPairingConnectionConnectingFragment(
                locationId = args.locationId,
                serialNo = args.serialNo,
            )
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The serial number is shown as the Homegrid's id.
        HomegridConnectionEthernetScreen(
            state = args.serialNo,
            onConnectClick = { navigateToConnecting() },
            onBackClick = { navigateBack() },
            onCloseClick = { closePairing() },
        )
    }
}
