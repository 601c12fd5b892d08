/*
 * Hosts the onboarding system settings step as a Compose screen inside a fragment and sends its
 * back and save actions through the navigation graph. onCreateView picks the back confirmation
 * setup from the previous back stack destination. It then wraps the shared settings screen in
 * WithNavigateBackConfirmation, which passes the screen the back action to use. Saving reads the
 * view model's current serial number and moves to inverter setup with it and the location id from
 * the navigation arguments. The view model comes from the injected factory, so injection has to
 * finish before viewModel is first read.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreen
import com.norriria.watts.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridOnboardingSystemSettingsFragment : DaggerFragment() {

    /**
     * DaggerFragment fills this during injection, and the viewModels delegate reads it lazily when
     * viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>

    /**
     * Parsed lazily from the fragment's arguments, so a missing or null serialNo or locationId
     * throws on first access, not when the fragment is created.
     */
    val args: HomegridOnboardingSystemSettingsFragmentArgs by navArgs()

    private val viewModel: HomegridOnboardingSystemSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Going back to an earlier setup step restarts it, so the user is asked to confirm first
        val backConfirmationDetails = when (findNavController().previousBackStackEntry?.destination?.id) {
            // Coming from Wi-Fi setup asks for confirmation with the warning that going back
            // restarts Wi-Fi setup.
            R.id.homeGridOnboardingWifiSetupFragment ->
                BackConfirmationDetails(
                    true,
                    getString(com.norriria.watts.wattsonsharedresources.R.string.homegrid_onboarding_alert_goBackRestartsWifiSetup),
                    { navigateBack() },
                    { navigateBack() }
                )
            // Coming from the serial number intro asks for confirmation with its own message, and
            // any other previous destination passes false with no message.
            R.id.homegridOnboardingSerialNoIntroFragment, ->
                BackConfirmationDetails(
                    true,
                    getString(com.norriria.watts.wattsonsharedresources.R.string.homegrid_onboarding_alert_goBackRestartsFindingDeviceId),
                    { navigateBack() },
                    { navigateBack() }
                )
            else ->
                BackConfirmationDetails(
                    false,
                    "",
                    { navigateBack() },
                    { navigateBack() }
                )
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it is
            // tied to the fragment's view and not to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The serial number for the next step is read from the view model at the moment of
                // saving, not from args.serialNo, so whatever value the view model holds then is
                // what moves forward.
                WithNavigateBackConfirmation(backConfirmationDetails) { backAction ->
                    HomegridSystemSettingsScreen(
                        viewModel = viewModel,
                        onBackClick = backAction,
                        onSystemSettingsSaved = { navigateToInverterSetup(viewModel.serialNo.value) },
                        isSaveEnabled = true
                    )
                }
            }
        }
    }

    /**
     * Every confirm and dismiss lambda in the three BackConfirmationDetails cases calls this, so
     * each one returns to the previous destination.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToInverterSetup(serialNo: String) {
        // The inverter setup destination receives the saved serial number and the location id
        // unchanged from this fragment's arguments.
        findNavController().safeNavigate(
            HomegridOnboardingSystemSettingsFragmentDirections.actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(
                serialNo,
                args.locationId
            )
        )
    }

    private fun navigateToWifiSetup() {
        findNavController().safeNavigate(
            HomegridOnboardingSystemSettingsFragmentDirections.actionHomeGridOnboardingSystemSettingsFragmentToHomeGridOnboardingWifiSetupFragment(
                args.serialNo,
                args.locationId
            )
        )
    }
}
