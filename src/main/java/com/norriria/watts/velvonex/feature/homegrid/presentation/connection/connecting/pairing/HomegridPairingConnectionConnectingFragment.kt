/*
 * Hosts the shared connecting screen inside the pairing flow and turns that screen's outcomes into
 * navigation. The location id and serial number arrive as navigation arguments and are passed on
 * to PIN collection or pairing. The view model is built by the injected factory. Back presses go
 * through a confirmation dialog before returning to the connection intro. The close button leaves
 * the whole homegrid graph without asking.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel
import javax.inject.Inject

class HomegridPairingConnectionConnectingFragment : BaseVelvoNexFragment() {
    /**
     * This must be injected before the view model is first read, because the lazy viewModels
     * delegate calls the factory lambda on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridConnectionConnectingViewModel>

    /**
     * These are parsed lazily from the fragment's arguments on first use, which here is inside the
     * navigation callbacks.
     */
    val args by navArgs<HomegridPairingConnectionConnectingFragmentArgs>()

    private val viewModel by viewModels<HomegridConnectionConnectingViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Moving forward slides along the X axis, and moving back reverses that slide.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ false)
    }

    /**
     * The same serial number and location id are forwarded, so PIN collection works on the same
     * device and location.
     */
    private fun navigateToCollectPin() {
        findNavController().safeNavigate(
            HomegridPairingConnectionConnectingFragmentDirections.actionHomegridPairingConnectionConnectingFragmentToHomegridPairingCollectPinFragment(
                locationId = args.locationId, serialNo = args.serialNo
            )
        )
    }

    private fun navigateToPairing() {
        findNavController().safeNavigate(
            HomegridPairingConnectionConnectingFragmentDirections.actionHomegridPairingConnectionConnectingFragmentToHomegridPairingFragment(
                locationId = args.locationId, serialNo = args.serialNo
            )
        )
    }

    private fun closePairing() {
        // This replaces the horizontal return transition set in onCreate with a vertical one. It
        // has to happen before the graph is closed, so that the exit uses it.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, /* forward= */ false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBackToConnectionIntro() {
        // With inclusive set to false, every screen above the connection intro is popped and the
        // intro itself stays. If the intro is not on the back stack, nothing is popped.
        findNavController().popBackStack(
            R.id.homegridPairingConnectionIntroFragment,
            false
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Back presses go through doNavigateBackConfirmation, which shows the cancel-connection
        // text and only then calls navigateBackToConnectionIntro. onCloseClick is wired straight
        // to closePairing, with no confirmation.
        WithNavigateBackConfirmation(
            backConfirmationDetails = BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = getString(R.string.cancel_connection_confirmation),
                navigateBack = ::navigateBackToConnectionIntro
            )
        ) { doNavigateBackConfirmation ->
            // A device that is already bound goes on to pairing; otherwise the PIN is collected
            // first.
            HomegridConnectionConnectingScreen(
                viewModel = viewModel,
                actionButtonAuthenticatedLabel = getString(R.string.continue_action),
                onBoundAuthenticated = ::navigateToPairing,
                onBoundNotAuthenticated = ::navigateToCollectPin,
                onBackClick = doNavigateBackConfirmation,
                onCloseClick = ::closePairing
            )
        }
    }
}
