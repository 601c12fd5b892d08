/*
 * Hosts the Compose PIN-collection step of the home grid pairing flow inside a DaggerFragment,
 * which injects viewModelFactory before the view is built. When the view is created, it reads the
 * previous back stack destination to decide whether leaving needs a confirmation and which message
 * that confirmation shows. That choice, the view model and three navigation callbacks then go to
 * HomegridPairingCollectPinScreen. The forward routes reuse locationId and serialNo from this
 * fragment's own arguments.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.wattsonsharedresources.R as wattsonsharedresourcesR
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridPairingCollectPinFragment : DaggerFragment() {
    /**
     * The factory lambda runs only on first access, which happens inside setContent, after
     * injection has set viewModelFactory.
     */
    private val viewModel: HomegridPairingCollectPinViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridPairingCollectPinViewModel>

    /**
     * Parsed lazily through fromBundle; a missing or null locationId or serialNo throws only when
     * a forward navigation first reads args.
     */
    val args: HomegridPairingCollectPinFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Declared without a value, so every branch of the when below must assign it exactly once
        // before setContent captures it.
        val backConfirmationDetails: BackConfirmationDetails

        // The back confirmation depends on which pairing step led to this screen
        when (findNavController().previousBackStackEntry?.destination?.id) {
            // Coming from Wi-Fi setup, going back asks for confirmation with a restart warning;
            // the first callback pops the back stack and the second does nothing.
            R.id.homegridPairingWifiSetupFragment -> {
                backConfirmationDetails = BackConfirmationDetails(
                    isConfirmationRequired = true,
                    getString(wattsonsharedresourcesR.string.homegrid_onboarding_alert_goBackRestartsWifiSetup),
                    { navigateBack() },
                    { }
                )
            }
            // Same shape as the Wi-Fi branch, but the message warns that finding the device id
            // restarts.
            R.id.homegridPairingSerialNoIntroFragment -> {
                backConfirmationDetails = BackConfirmationDetails(
                    isConfirmationRequired = true,
                    getString(wattsonsharedresourcesR.string.homegrid_onboarding_alert_goBackRestartsFindingDeviceId),
                    { navigateBack() },
                    { }
                )
            }
            else -> {
                // Any other predecessor, including a null id when there is no previous entry,
                // skips confirmation, so the empty message is not meant to be shown.
                backConfirmationDetails = BackConfirmationDetails(
                    isConfirmationRequired = false,
                    "",
                    { navigateBack() },
                    { }
                )
            }
        }

        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment, so it is released when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            HomegridPairingCollectPinScreen(
                viewModel = viewModel,
                backConfirmationDetails = backConfirmationDetails,
                onNavigateBack = ::navigateBack,
                onPairingFinished = ::navigateToPairingFinished,
                onNavigateToWifiSetup = ::navigateToWifiSetup
            )
        }
    }

    private fun navigateBack() {
        // Returns to whichever destination was below this one, which is the same entry the when
        // above inspected.
        findNavController().popBackStack()
    }

    private fun navigateToPairingFinished() {
        // Only locationId is carried forward; serialNo is not needed by the finished screen.
        findNavController().safeNavigate(
            HomegridPairingCollectPinFragmentDirections.actionHomegridPairingCollectPinFragmentToHomeGridPairingFinishedFragment(
                args.locationId
            )
        )
    }

    private fun navigateToWifiSetup() {
        // Both arguments are forwarded in serialNo, locationId order, matching the generated
        // action's parameters.
        findNavController().safeNavigate(
            HomegridPairingCollectPinFragmentDirections.actionHomegridPairingCollectPinFragmentToHomegridPairingWifiSetupFragment(
                args.serialNo,
                args.locationId
            )
        )
    }
}
