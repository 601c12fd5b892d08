/*
 * Hosts the PIN collection step of home grid onboarding as a Compose screen inside a fragment.
 * When the view is created, it checks the previous back stack entry to build back handling
 * details. It then hands those details, the view model and two navigation callbacks to
 * CollectPinContent. The callbacks move on to Wi-Fi setup or system settings and take the location
 * id from the navigation arguments.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.presentation.components.BackConfirmationDetails
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HomegridOnboardingCollectPinFragment : DaggerFragment() {

    /**
     * Dagger sets this when the fragment attaches, so the lazy view model below must not be read
     * before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingCollectPinViewModel>
    private val viewModel: HomegridOnboardingCollectPinViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Read lazily from the fragment's argument bundle; here it is only read inside the navigation
     * callbacks.
     */
    val args: HomegridOnboardingCollectPinFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen we came from decides whether going back asks for confirmation
        val backHandlingDetails = when (findNavController().previousBackStackEntry?.destination?.id) {
            R.id.homeGridOnboardingWifiSetupFragment -> {
                // Confirming pops back to the Wi-Fi setup destination with inclusive set to false,
                // so that screen stays on the stack and becomes current; canceling does nothing.
                BackConfirmationDetails(
                    true,
                    getString(com.norriria.watts.wattsonsharedresources.R.string.homegrid_onboarding_alert_goBackRestartsWifiSetup),
                    onGoBackConfirmed = {
                        findNavController().popBackStack(
                            R.id.homeGridOnboardingWifiSetupFragment,
                            false
                        )
                    },
                    onGoBackCanceled = {}
                )
            }
            R.id.homegridOnboardingSerialNoIntroFragment -> {
                // Follows the same pattern as above, but returns to the serial number intro
                // destination instead.
                BackConfirmationDetails(
                    true,
                    getString(com.norriria.watts.wattsonsharedresources.R.string.homegrid_onboarding_alert_goBackRestartsFindingDeviceId),
                    onGoBackConfirmed = {
                        findNavController().popBackStack(
                            R.id.homegridOnboardingSerialNoIntroFragment,
                            false
                        )
                    },
                    onGoBackCanceled = {}
                )
            }
            else -> {
                // Any other previous screen gets false and an empty message; confirming here just
                // pops this screen off the stack.
                BackConfirmationDetails(
                    false,
                    "",
                    onGoBackConfirmed = { navigateBack() },
                    onGoBackCanceled = {}
                )
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not only
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CollectPinContent(
                    backHandlingDetails = backHandlingDetails,
                    viewModel = viewModel,
                    onNavigateToWifiSetup = { navigateToWifiSetup() },
                    onNavigateToSystemSettings = { serialNo -> navigateToSystemSettings(serialNo) }
                )
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The serial number comes from the content's callback rather than from the navigation
     * arguments, and is passed on as its raw value.
     */
    private fun navigateToSystemSettings(serialNo: SerialNumber) {
        findNavController().safeNavigate(
            HomegridOnboardingCollectPinFragmentDirections.actionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(
                serialNo.value,
                args.locationId
            )
        )
    }

    private fun navigateToWifiSetup() {
        findNavController().safeNavigate(
            HomegridOnboardingCollectPinFragmentDirections.actionHomeGridOnboardingCollectPinFragmentToHomeGridOnboardingWifiSetupFragment(
                args.serialNo,
                args.locationId
            )
        )
    }
}
