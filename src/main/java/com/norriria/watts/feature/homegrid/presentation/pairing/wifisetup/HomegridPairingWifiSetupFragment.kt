/*
 * Connects the shared Compose Wi-Fi setup screen to the pairing graph. The screen reports only
 * whether the controller is authenticated. Both the location and the serial number are read from
 * the view model when the fragment navigates, not from the fragment arguments. Every message the
 * screen sends through onShowSnackbar is logged as a warning before it is shown.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.HomegridWifiSetupScreen
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Hosts the Wi-Fi setup of the pairing flow. Once the controller is on the network, a paired
 * controller that is already authenticated finishes the pairing, else its PIN is asked for; the
 * serial number and location come from the view model's arguments. Errors are shown in a snackbar
 * and logged.
 */
class HomegridPairingWifiSetupFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridPairingWifiSetupViewModel>

    @Inject
    lateinit var logger: Logger

    /**
     * Lazily built from the injected factory. It supplies locationId and serialNo to every route.
     */
    private val viewModel: HomegridPairingWifiSetupViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // enabled is passed as false here, while the onboarding Wi-Fi host passes true for the
            // same screen.
            HomegridWifiSetupScreen(
                viewModel = viewModel,
                onBack = ::navigateBack,
                onContinue = { isAuthenticated ->
                    if (isAuthenticated) navigateToPairingFinished() else navigateToCollectPin()
                },
                enabled = false,
                onShowSnackbar = ::showSnackbar
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToCollectPin() {
        // Both values are read when this runs. locationId comes first, then the serial number's
        // value, in the order the action takes them.
        findNavController().safeNavigate(
            HomegridPairingWifiSetupFragmentDirections.actionHomegridPairingWifiSetupFragmentToHomegridPairingCollectPinFragment(
                viewModel.locationId,
                viewModel.serialNo.value
            )
        )
    }

    private fun navigateToPairingFinished() {
        // Finishing needs only the location.
        findNavController().safeNavigate(
            HomegridPairingWifiSetupFragmentDirections.actionHomegridPairingWifiSetupFragmentToHomeGridPairingFinishedFragment(
                viewModel.locationId
            )
        )
    }

    private fun showSnackbar(message: String) {
        // Logs before showing. requireView throws once the view is gone.
        logger.w(TAG, message)
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    private companion object {
        /**
         * Log tag, private to this class.
         */
        const val TAG = "HomegridPairingWifiSetup"
    }
}
