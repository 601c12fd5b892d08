/*
 * Hosts the Homegrid pairing step where a location is picked. It renders the Compose screen with a
 * view model from an injected factory and turns the screen's back, close and success callbacks
 * into navigation. How back behaves depends on the destination below this one on the back stack:
 * after SSID selection or cable connection, the user must confirm before going back. Forward
 * navigation passes locationId and serialNo from the nav args on to the next destinations.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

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
import android.os.Bundle
import javax.inject.Inject

class HomegridPairingPickLocationFragment : BaseVelvoNexFragment() {

    /**
     * This must be injected before viewModel is first read, because the lazy viewModels delegate
     * only calls the factory on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridPairingPickLocationViewModel>
    private val viewModel : HomegridPairingPickLocationViewModel by viewModels {
        viewModelFactory
    }

    val args: HomegridPairingPickLocationFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // This is read on each composition. It is null when nothing is below this screen, and then
        // the safe calls fall through to the no-confirmation branch.
        val backStackEntry = findNavController().previousBackStackEntry
        // Any other previous destination gets a config that asks for no confirmation, so back pops
        // straight away.
        val backConfirmationDetails = when (backStackEntry?.destination?.id) {
            // Coming from SSID selection, confirming moves forward to the connection intro instead
            // of popping.
            R.id.homegrid_pairing_select_ssid -> BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = this.getString(R.string.continue_pairing),
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateToConnectionSetup
            )
            // Coming from cable connection, confirming just pops back.
            R.id.homegrid_connect_cable -> BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = this.getString(R.string.back),
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBack
            )
            else -> BackConfirmationDetails(
                isAskForConfirmation = false,
                dialogText = "",
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBack
            )
        }

        // The wrapper supplies the confirmation-aware back action as onBack. Close skips it and
        // goes straight to closePairing.
        WithNavigateBackConfirmation(backConfirmationDetails) { doNavigateBackConfirmation ->
            HomegridPairingPickLocationScreen(
                viewModel = viewModel,
                onBack = doNavigateBackConfirmation,
                onClose = ::closePairing,
                onPairingSuccess = ::navigateToPairingFinished,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit slide forward along X. Reenter and return use false so the slide runs the
        // other way when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun closePairing() {
        // This is set before the graph closes so that this fragment leaves along Y instead of with
        // its usual X return slide.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateBack() {
        // Pops to the destination that was checked in ScreenContent.
        findNavController().popBackStack()
    }

    private fun navigateToConnectionSetup() {
        // The connection intro gets both the location and the serial number from this fragment's
        // args.
        findNavController().safeNavigate(
            HomegridPairingPickLocationFragmentDirections.actionHomegridPairingPickLocationFragmentToHomegridPairingConnectionIntroFragment(
                args.locationId,
                args.serialNo
            )
        )
    }

    private fun navigateToPairingFinished() {
        // Only locationId is passed on to the finished screen.
        findNavController().safeNavigate(
            HomegridPairingPickLocationFragmentDirections.actionHomegridPairingPickLocationFragmentToHomeGridPairingFinishedFragment(
                args.locationId
            )
        )
    }
}
