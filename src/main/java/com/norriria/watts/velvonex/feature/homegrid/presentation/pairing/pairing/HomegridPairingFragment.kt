/*
 * Hosts the homegrid pairing screen in a fragment and connects its callbacks to navigation.
 * ScreenContent looks up the destination below this one on the back stack and uses it to choose
 * the back-confirmation text and confirm action, then draws HomegridPairingScreen inside that
 * wrapper. Completion, location picking, closing and back each go to a private navigation helper.
 * The forward routes carry locationId from args, and the pick-location route also passes serialNo.
 * The view model is built by the injected factory, so viewModelFactory must be set before
 * viewModel is first read.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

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
import javax.inject.Inject

class HomegridPairingFragment : BaseVelvoNexFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridPairingViewModel>
    /**
     * The viewModels delegate is lazy, so the factory is only called when viewModel is first read
     * inside ScreenContent.
     */
    private val viewModel by viewModels<HomegridPairingViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves slide along the X axis, and re-entering or returning uses the reverse
        // direction so that pops slide the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The back confirmation depends on the screen that led here
        val previousBackStackEntryId = findNavController().previousBackStackEntry?.destination?.id
        // Any other previous destination gets no confirmation, and so does none at all when there
        // is no previous entry; in that case both callbacks pop a single entry.
        WithNavigateBackConfirmation(
            backConfirmationDetails = when (previousBackStackEntryId) {
                // Unlike the PIN branch, the secondary action here pops back to
                // the connection intro instead of going back a single step.
                2131362315 -> BackConfirmationDetails(
                    isAskForConfirmation = true,
                    dialogText = getString(R.string.pairing_cancel_message_zeroconf),
                    navigateBack = ::navigateBack,
                    onConfirmClick = ::navigateBackToConnectionSetup,
                )

                // Arriving from PIN entry, confirming the cancel pops one entry, the same as plain
                // back.
                R.id.connectionSetupCollectPinFragment -> BackConfirmationDetails(
                    isAskForConfirmation = true,
                    dialogText = getString(R.string.pairing_cancel_message_manual_entry),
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
        ) { _ ->
            // A raised support ticket ends the pairing flow, as closing does.
            HomegridPairingScreen(
                viewModel = viewModel,
                onPairingCompleted = ::navigateToPairingFinished,
                onSupportTicketRaised = ::closePairing,
                onCloseClick = ::closePairing,
                onPickPairingLocation = ::navigateToPickLocation,
            )
        }
    }

    private fun closePairing() {
        // Replaces the X-axis return transition set in onCreate with a Y-axis one before the graph
        // is closed.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().closeHomegridGraph()
    }

    private fun navigateToPairingFinished() {
        // Only locationId is forwarded to the finished screen; serialNo is not passed on.
        findNavController().safeNavigate(
            HomegridPairingFragmentDirections.actionHomegridPairingFragmentToHomeGridPairingFinishedFragment(args.locationId)
        )
    }

    /**
     * deviceId comes from the screen's onPickPairingLocation callback, and the route adds it after
     * the two navigation arguments.
     */
    private fun navigateToPickLocation(deviceId: String) {
        findNavController().safeNavigate(
            HomegridPairingFragmentDirections.actionHomegridPairingFragmentToHomegridPairingPickLocationFragment(
                args.locationId,
                args.serialNo,
                deviceId
            )
        )
    }

    private fun navigateBack() {
        // Pops exactly one entry; the Boolean result is ignored.
        findNavController().popBackStack()
    }

    private fun navigateBackToConnectionSetup() {
        // Passing false keeps the connection intro on the stack and removes only the entries above
        // it.
        findNavController().popBackStack(R.id.homegridPairingConnectionIntroFragment, false)
    }

    /**
     * Read lazily from the fragment's arguments bundle through fromBundle, so a missing or null
     * argument throws on first access.
     */
    val args by navArgs<HomegridPairingFragmentArgs>()
}
