/*
 * Connects the shared manual serial-number screen to the pairing graph. Unlike the onboarding
 * hosts, it has no locationId getter of its own: every action takes viewModel.locationId. The
 * serial number arrives through the screen's callbacks as a SerialNumber, and its string value is
 * what gets passed on.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual.HomegridSerialNoManualScreen
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Hosts the manual serial-number entry of the pairing flow. A controller that can't be reached goes
 * to the Wi-Fi setup; a paired controller that is already authenticated finishes the pairing, else
 * its PIN is asked for. The location comes from the view model's arguments.
 */
class HomegridPairingSerialNoManualFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridPairingSerialNoManualViewModel>

    /**
     * Lazily built from the injected factory and scoped to this fragment. Each navigation method
     * reads locationId from it.
     */
    private val viewModel: HomegridPairingSerialNoManualViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the fragment's view lifecycle, not the fragment's.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The authenticated flag decides between finishing and the PIN step. Only the Wi-Fi
            // and PIN routes carry the serial number.
            HomegridSerialNoManualScreen(
                viewModel = viewModel,
                onBackClick = ::navigateBack,
                onConnectionFailure = { serialNo -> navigateToWifiSetup(serialNo.value) },
                onBindingInitiationSuccess = { serialNo, authenticated ->
                    if (authenticated) navigateToPairingFinished() else navigateToCollectPin(serialNo.value)
                }
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToWifiSetup(serialNo: String) {
        // Arguments go locationId first, then serialNo, which is the reverse of the onboarding
        // hosts. Both are Strings, so a swap would still compile.
        findNavController().safeNavigate(
            HomegridPairingSerialNoManualFragmentDirections
                .actionHomegridPairingCollectSerialNoFragmentToHomegridPairingWifiSetupFragment(viewModel.locationId, serialNo)
        )
    }

    private fun navigateToCollectPin(serialNo: String) {
        // Same argument order as the Wi-Fi route.
        findNavController().safeNavigate(
            HomegridPairingSerialNoManualFragmentDirections
                .actionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(viewModel.locationId, serialNo)
        )
    }

    private fun navigateToPairingFinished() {
        // Finishing carries only the location.
        findNavController().safeNavigate(
            HomegridPairingSerialNoManualFragmentDirections
                .actionHomegridPairingCollectSerialNoFragmentToHomeGridPairingFinishedFragment(viewModel.locationId)
        )
    }
}
