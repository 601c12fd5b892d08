/*
 * Shows the PIN-collection step of home grid pairing by wrapping the shared collect-PIN screen in
 * a back-confirmation guard, which is picked from the destination directly below this one on the
 * back stack. Back clicks go through that guard. Close leaves the whole home grid graph. A
 * successful PIN moves on to pairing and passes along the location id and serial number from this
 * fragment's navigation args. Horizontal transitions are set in onCreate, and cancelling swaps the
 * return transition to a vertical one just before closing.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin

import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreen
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
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import javax.inject.Inject

class HomegridPairingCollectPinFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridCollectPinViewModel>
    /**
     * Lazily created and scoped to this fragment through the injected factory, so injection must
     * have filled viewModelFactory before the first read in ScreenContent.
     */
    private val viewModel: HomegridCollectPinViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily from the fragment's arguments; reading throws IllegalArgumentException if either
     * required argument is absent or null.
     */
    val args: HomegridPairingCollectPinFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The back confirmation depends on the screen this one was opened from
        val backDetails = when (findNavController().previousBackStackEntry?.destination?.id) {
            // Opened from the pairing connection setup's connecting step: confirmation is on, and
            // the last action pops back to the connection intro instead of a single step.
            R.id.homegridPairingConnectionConnectingFragment -> {
                BackConfirmationDetails(
                    true,
                    getString(R.string.homegrid_connection_setup_exit_dialog),
                    ::navigateBack,
                    ::navigateBackToConnectionSetup
                )
            }
            // Opened from manual pairing: confirmation is on with the onboarding exit text, and
            // both actions pop only one step.
            R.id.draleRoManualPairingFragment -> {
                BackConfirmationDetails(
                    true,
                    getString(R.string.homegrid_onboarding_exit_dialog),
                    ::navigateBack,
                    ::navigateBack
                )
            }
            else -> {
                // Any other origin, including no previous entry at all (a null id), turns
                // confirmation off and pops one step either way.
                BackConfirmationDetails(
                    false,
                    "",
                    ::navigateBack,
                    ::navigateBack
                )
            }
        }
        // The guard hands back the handler to use for back clicks; it is passed as onBackClick so
        // back always goes through backDetails.
        WithNavigateBackConfirmation(backDetails) { doNavigateBackConfirmation ->
            HomegridCollectPinScreen(
                viewModel = viewModel,
                onBackClick = doNavigateBackConfirmation,
                onCloseClick = ::cancelPairingFlow,
                onCollectPinSuccess = ::navigateToPairing
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward and exit slide along X in the forward direction, while reenter and return use
        // the reverse direction for going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun cancelPairingFlow() {
        // Set before closing so that leaving via close animates vertically instead of using the
        // horizontal return set in onCreate.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateBackToConnectionSetup() {
        // Pops every entry above the connection intro; false keeps the intro itself on the stack
        // as the visible screen.
        findNavController().popBackStack(R.id.homegridPairingConnectionIntroFragment, false)
    }

    private fun navigateToPairing() {
        // Both args are forwarded unchanged to the pairing step.
        val direction = HomegridPairingCollectPinFragmentDirections.actionHomegridPairingCollectPinFragmentToHomegridPairingFragment(args.locationId, args.serialNo)
        findNavController().safeNavigate(direction)
        // Handled once: coming back to this step must not lead on again
        viewModel.successEvent.reset()
    }
}
