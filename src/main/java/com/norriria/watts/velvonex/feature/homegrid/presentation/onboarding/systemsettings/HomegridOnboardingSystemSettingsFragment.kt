/*
 * Hosts the shared system settings Compose screen as one step of the homegrid onboarding flow and
 * wires its callbacks to navigation. onCreate sets horizontal shared-axis transitions.
 * ScreenContent reads the previous back stack entry to decide whether leaving needs a confirmation
 * dialog and what confirming does. From the screen, a save moves on to inverter setup, close pops
 * back to the device list with a vertical exit, and back goes through the chosen confirmation.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreen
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
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import javax.inject.Inject

class HomegridOnboardingSystemSettingsFragment: BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>

    /**
     * The view model is created lazily on first read, so viewModelFactory must already be injected
     * by then; reading it earlier makes the lateinit property throw.
     */
    internal val viewModel: HomegridOnboardingSystemSettingsViewModel by viewModels { viewModelFactory }

    internal val args: HomegridOnboardingSystemSettingsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward=true while reenter and return use false, so moving back
        // through the flow slides the opposite way to moving forward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun closeOnboarding() {
        // This replaces the X-axis returnTransition set in onCreate just before popping, so
        // closing leaves vertically while plain back still slides sideways.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive=false keeps the device list fragment and removes every onboarding screen above
        // it; if that destination is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Passes both values straight through from this screen's own nav args.
     */
    private fun navigateToConnectionSetup() {
        findNavController().safeNavigate(
            HomegridOnboardingSystemSettingsFragmentDirections
                .actionHomeGridOnboardingSystemSettingsFragmentToHomegridOnboardingConnectionIntroFragment(
                    serialNo = args.serialNo,
                    locationId = args.locationId
                )
        )
    }


    /**
     * The serial number comes from viewModel.serialNo at click time, not from args, while
     * locationId still comes from args.
     */
    private fun navigateToInverterSetup() {
        findNavController().safeNavigate(
            HomegridOnboardingSystemSettingsFragmentDirections
                .actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(
                    viewModel.serialNo.value.value,
                    args.locationId
                )
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // This is null when nothing lies below this screen, and then the else branch applies with
        // no confirmation.
        val backstackEntry = findNavController().previousBackStackEntry

        // The back confirmation depends on the screen this one was opened from
        val navigateBackConfirmationDetails = when (backstackEntry?.destination?.id) {
            R.id.homeGridOnboardingWiFiSetupFragment -> BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = getString(R.string.homegrid_connection_ethernet_pairing_close_are_you_sure),
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBack
            )
            // Coming from the pairing suggestion, confirming the dialog goes forward to the
            // connection intro instead of popping back.
            R.id.homegridOnboardingPairingSuggestionFragment -> BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = getString(R.string.homegrid_connection_ethernet_pairing_close_are_you_sure_home_id),
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateToConnectionSetup,
            )
            else -> BackConfirmationDetails(
                isAskForConfirmation = false,
                dialogText = "",
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBack
            )
        }

        // Back goes through the confirmation, and closing goes through closeOnboarding for the
        // vertical exit.
        WithNavigateBackConfirmation(
            backConfirmationDetails = navigateBackConfirmationDetails,
        ) { doNavigateBackConfirmation ->
            HomegridSystemSettingsScreen(
                viewModel = viewModel,
                onBack = doNavigateBackConfirmation,
                onClose = ::closeOnboarding,
                onSystemSettingsSaved = ::navigateToInverterSetup,
            )
        }
    }
}
