/*
 * Connects the shared Compose Wi-Fi setup screen to the onboarding graph. The screen reports only
 * whether the controller is authenticated. The fragment itself takes the serial number from the
 * view model at the moment it navigates, and the locationId from its arguments. Every message the
 * screen sends through onShowSnackbar is logged as a warning before it is shown.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi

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
 * Hosts the Wi-Fi setup of the onboarding flow. Once the controller is on the network, a controller
 * that is already authenticated goes on to the system settings, else its PIN is asked for, each with
 * the view model's serial number and the locationId this screen was opened with. Errors are shown
 * in a snackbar and logged.
 */
class HomegridOnboardingWifiSetupFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingWifiSetupViewModel>

    /**
     * Injected alongside the factory; only showSnackbar uses it.
     */
    @Inject
    lateinit var logger: Logger

    private val viewModel: HomegridOnboardingWifiSetupViewModel by viewModels { viewModelFactory }

    /**
     * Read on every access; it throws when the arguments or locationId are missing.
     */
    private val locationId: String
        get() = requireNotNull(requireArguments().getString("locationId")) {
            "Argument \"locationId\" is missing and does not have an android:defaultValue"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the fragment's view lifecycle, so the composition ends with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // enabled is passed as true here, while the pairing Wi-Fi host passes false for the
            // same screen.
            HomegridWifiSetupScreen(
                viewModel = viewModel,
                onBack = ::navigateBack,
                onContinue = { isAuthenticated ->
                    if (isAuthenticated) navigateToSystemSettings() else navigateToCollectPin()
                },
                enabled = true,
                onShowSnackbar = ::showSnackbar
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * viewModel.serialNo.value is read when this method runs, so it uses whatever serial number
     * the view model holds at that point, followed by locationId in the order the action takes
     * them.
     */
    private fun navigateToSystemSettings() {
        findNavController().safeNavigate(
            HomegridOnboardingWifiSetupFragmentDirections.actionHomeGridOnboardingWifiSetupFragmentToHomeGridOnboardingSystemSettingsFragment(
                viewModel.serialNo.value,
                locationId
            )
        )
    }

    private fun navigateToCollectPin() {
        // The same two Strings in the same order as for the system settings, but sent through the
        // action to the PIN entry.
        findNavController().safeNavigate(
            HomegridOnboardingWifiSetupFragmentDirections.actionHomeGridWifiSetupFragmentToHomeGridSetupCollectPinFragment(
                viewModel.serialNo.value,
                locationId
            )
        )
    }

    /**
     * Logs first, then shows the message. requireView throws if the view is already gone, so a
     * late message is still logged before that failure.
     */
    private fun showSnackbar(message: String) {
        logger.w(TAG, message)
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    private companion object {
        /**
         * Log tag, private to this class.
         */
        const val TAG = "HomegridOnboardingWifiSetup"
    }
}
