/*
 * Shows the manual pairing screen and turns each of its results into a navigation step.
 * ScreenContent hands the view model and five callbacks to DraleRoManualScreen. Each forward
 * callback builds a nav action from the locationId in the fragment's arguments and the raw value
 * of the SerialNumber the screen reports. Transitions set in onCreate slide along the X axis, and
 * cancelling switches the return transition to the Y axis before leaving the graph.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel
import javax.inject.Inject

class DraleRoManualPairingFragment : BaseVelvoNexFragment() {

    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be set
     * before anything reads viewModel.
     */
    private val viewModel by viewModels<DraleRoManualViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DraleRoManualViewModel>

    /**
     * Read from the fragment's arguments; every forward navigation passes its locationId on
     * unchanged.
     */
    val args: DraleRoManualPairingFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use the forward direction (true), while reenter and return below use
        // backward (false), so moving deeper and coming back slide in opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateToConnectionSetup(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            DraleRoManualPairingFragmentDirections
                .actionHomegridPairingCollectSerialNoFragmentToHomegridPairingConnectionIntroFragment(
                    locationId = args.locationId,
                    serialNo = serialNumber.value
                )
        )
    }

    private fun navigateToCollectPin(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            DraleRoManualPairingFragmentDirections
                .actionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(
                    locationId = args.locationId,
                    serialNo = serialNumber.value
                )
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun cancelPairingFlow() {
        // Set before closeHomegridGraph so that leaving the whole flow animates vertically, unlike
        // the horizontal slide of an ordinary back step.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    /**
     * Both arguments come from the same sources as in the other forward routes; only the
     * destination differs.
     */
    private fun navigateToPairing(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            DraleRoManualPairingFragmentDirections
                .actionDraleRoManualPairingFragmentToHomegridPairingFragment(
                    serialNo = serialNumber.value,
                    locationId = args.locationId
                )
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Each outcome maps to one route: back pops one entry, close exits the graph, an
        // authenticated bond goes to pairing, an unauthenticated bond goes to PIN collection, and
        // a connection failure goes to connection setup.
        DraleRoManualScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onCloseClick = ::cancelPairingFlow,
            onBoundAuthenticated = ::navigateToPairing,
            onBoundNotAuthenticated = ::navigateToCollectPin,
            onConnectionFailure = ::navigateToConnectionSetup
        )
    }
}
