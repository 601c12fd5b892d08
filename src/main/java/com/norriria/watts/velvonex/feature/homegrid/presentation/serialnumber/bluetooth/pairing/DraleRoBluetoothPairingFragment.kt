/*
 * Hosts the Bluetooth serial-number search screen and turns each outcome the screen reports into a
 * navigation step. The view model comes from an injected factory, and the locationId nav argument
 * is passed on to every next destination, together with the found serial number's value where
 * there is one. Moves forward and back slide horizontally. Closing the flow switches to a vertical
 * return before leaving the homegrid graph. The three onward routes that carry a serial number
 * share leaveSearchStep, while the retry route repeats this destination without it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel
import javax.inject.Inject

class DraleRoBluetoothPairingFragment : BaseVelvoNexFragment() {
    /**
     * Must be injected before viewModel is first read, because the viewModels delegate is lazy and
     * pulls this factory on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<DraleRoBluetoothViewModel>
    private val viewModel by viewModels<DraleRoBluetoothViewModel> { viewModelFactory }
    /**
     * The locationId read here is the only value this fragment passes on unchanged to every
     * destination it opens.
     */
    val args: DraleRoBluetoothPairingFragmentArgs by navArgs()

    /** The search runs once: leading on takes this step off the back stack, so Back returns to the serial-number intro. */
    private val leaveSearchStep = navOptions { popUpTo(R.id.draleRoBluetoothPairingFragment) { inclusive = true } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves (enter, exit) use true and backward moves (reenter, return) use false, so
        // the slide direction follows the direction of navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        DraleRoBluetoothScreen(
            viewModel = viewModel,
            onBack = ::navigateBack,
            onClose = ::cancelPairingFlow,
            onRetryFindDeviceIdClick = ::navigateToSelf,
            onBoundAuthenticated = ::navigateToPairing,
            onBoundNotAuthenticated = ::navigateToCollectPin,
            onConnectionFailure = ::navigateToConnectionSetup
        )
    }

    private fun cancelPairingFlow() {
        // Replaces the horizontal return set in onCreate, so leaving through close animates
        // vertically rather than as an ordinary step back.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBack() {
        // Pops only this destination, unlike cancelPairingFlow, which leaves the whole homegrid
        // graph.
        findNavController().popBackStack()
    }

    /**
     * Used when the device is bound and authenticated; the SerialNumber is unwrapped to its raw
     * value for the nav argument.
     */
    private fun navigateToPairing(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            DraleRoBluetoothPairingFragmentDirections
                .actionDraleRoBluetoothPairingFragmentToHomegridPairingFragment(
                    args.locationId,
                    serialNumber.value
                ),
            navOptions = leaveSearchStep
        )
    }

    /**
     * Retry opens this destination again with only locationId, because no serial number exists
     * yet, and it adds no leaveSearchStep options.
     */
    private fun navigateToSelf() {
        findNavController().safeNavigate(
            DraleRoBluetoothPairingFragmentDirections
                .actionDraleRoBluetoothPairingFragmentSelf(args.locationId)
        )
    }

    /**
     * Used when the device is bound but not authenticated, so a PIN has to be collected before
     * pairing can go on.
     */
    private fun navigateToCollectPin(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            directions = DraleRoBluetoothPairingFragmentDirections
                .actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(
                    args.locationId,
                    serialNumber.value
                ),
            navOptions = leaveSearchStep
        )
    }

    /**
     * Used when the connection fails; the serial number still goes along so the connection setup
     * can continue with the same device.
     */
    private fun navigateToConnectionSetup(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            directions = DraleRoBluetoothPairingFragmentDirections
                .actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingConnectionIntroFragment(
                    args.locationId,
                    serialNumber.value
                ),
            navOptions = leaveSearchStep
        )
    }
}
