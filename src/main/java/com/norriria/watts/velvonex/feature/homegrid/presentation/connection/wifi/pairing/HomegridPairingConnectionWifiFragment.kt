/*
 * Shows the homegrid pairing Wi-Fi step as a Compose screen inside a fragment, taking a serial
 * number and location id from its navigation arguments. ScreenContent wraps the shared Wi-Fi
 * screen in a back-confirmation wrapper and gives it callbacks. The screen's back, close, snackbar
 * and connected events go to private methods that pop the back stack, close the homegrid graph,
 * show a snackbar or move on to the connecting screen. The view model comes from an injected
 * factory, which must be set before viewModel is first read.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreen
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel
import javax.inject.Inject

class HomegridPairingConnectionWifiFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridConnectionWifiViewModel>
    /**
     * Created lazily on first access and scoped to this fragment, so viewModelFactory must already
     * be injected when ScreenContent first runs.
     */
    private val viewModel by viewModels<HomegridConnectionWifiViewModel> { viewModelFactory }

    /**
     * navArgs parses the fragment's arguments bundle on first access and throws
     * IllegalStateException if the fragment has no arguments.
     */
    val args: HomegridPairingConnectionWifiFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward X-axis motion for enter and exit and backward motion for reenter and return make
        // moving forward and going back slide in opposite horizontal directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        val previousBackStackEntry = findNavController().previousBackStackEntry
        // Leaving asks for confirmation only when this screen was opened from the welcome screen
        val showBackConfirmationFlow = previousBackStackEntry?.destination?.id == R.id.welcomeFragment
        // The screen's onBack gets the wrapper's doNavigateBackConfirmation, not navigateBack, so
        // the confirmation decision stays in the wrapper and navigateBack is only the final step.
        WithNavigateBackConfirmation(
            backConfirmationDetails = BackConfirmationDetails(
                isAskForConfirmation = showBackConfirmationFlow,
                dialogText = getString(R.string.home_grid_onboarding_introduction_abort_onboarding),
                navigateBack = ::navigateBack
            )
        ) { doNavigateBackConfirmation ->
            HomegridConnectionWifiScreen(
                viewModel = viewModel,
                deviceId = args.serialNo,
                onBack = doNavigateBackConfirmation,
                onClose = ::cancelPairingFlow,
                onShowSnackbar = ::showSnackbar,
                onConnected = ::navigateToConnecting,
            )
        }
    }

    private fun cancelPairingFlow() {
        // Switching to the Y axis before leaving the graph makes a cancel slide vertically, unlike
        // the horizontal back motion; it must be set before the navigation call so it applies to
        // this exit.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToConnecting() {
        findNavController().safeNavigate(
            HomegridPairingConnectionWifiFragmentDirections.actionHomegridPairingConnectionWifiFragmentToHomegridPairingConnectionConnectingFragment(
                args.locationId,
                args.serialNo
            )
        )
    }

    private fun showSnackbar(message: String) {
        // requireView throws if the fragment has no view, so this must only be called while the
        // screen is shown.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }
}
