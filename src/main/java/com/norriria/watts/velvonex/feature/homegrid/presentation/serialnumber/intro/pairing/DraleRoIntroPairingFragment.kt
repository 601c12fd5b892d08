/*
 * Hosts the Compose intro screen for the serial-number pairing step and turns its callbacks into
 * navigation. The Bluetooth and manual-entry choices each pass the locationId from this fragment's
 * arguments on to the next destination. Back and close both leave the homegrid graph. The
 * transitions set in onCreate slide vertically when the flow is entered or left, and horizontally
 * when moving deeper into the flow and coming back.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreen

class DraleRoIntroPairingFragment : BaseVelvoNexFragment() {

    /**
     * Resolved lazily from the fragment's arguments on first access, so a missing or null
     * locationId only fails with IllegalArgumentException when one of the navigate methods first
     * reads it.
     */
    val args by navArgs<DraleRoIntroPairingFragmentArgs>()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Going back and closing both end the entire pairing flow.
        DraleRoIntroScreen(
            onBack = ::cancelPairingFlow,
            onClose = ::cancelPairingFlow,
            onConnectViaBluetoothClick = ::navigateToConnectViaBluetooth,
            onEnterIdManuallyClick = ::navigateToManualSerialNoEntry,
            onShowSnackbar = ::showSnackbar
        )
    }

    private fun navigateToConnectViaBluetooth() {
        // Both forward routes carry the same locationId and differ only in the action chosen from
        // the Directions companion.
        findNavController().safeNavigate(
            DraleRoIntroPairingFragmentDirections.actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(
                args.locationId
            )
        )
    }

    private fun navigateToManualSerialNoEntry() {
        findNavController().safeNavigate(
            DraleRoIntroPairingFragmentDirections.actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(
                args.locationId
            )
        )
    }

    private fun cancelPairingFlow() {
        // Sets the vertical, backward return transition again just before closing, so leaving the
        // flow slides out on the Y axis, matching how the flow was entered.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun showSnackbar(error: String) {
        // requireView throws IllegalStateException if this runs while the fragment has no view,
        // for example after it was destroyed.
        Snackbar.make(requireView(), error, Snackbar.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        // X-axis exit and reenter cover moving forward to the Bluetooth or manual screen and
        // returning from it, while the Y-axis enter and return cover entering and leaving the
        // whole flow.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }
}
