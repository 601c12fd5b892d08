/*
 * Hosts the onboarding PIN step by drawing the shared collect-PIN screen and turning its callbacks
 * into navigation. On each composition, the previous back stack entry decides whether going back
 * asks for confirmation, which dialog text shows, and where confirming leads. A successful PIN
 * moves on to system settings, then resets the success event. Closing pops down to the device
 * list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin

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
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import javax.inject.Inject

class HomegridOnboardingCollectPinFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy factoryProducer hands this
     * factory to viewModels.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridCollectPinViewModel>
    private val viewModel by viewModels<HomegridCollectPinViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Supplies serialNo and locationId, which are only passed on when navigating to system
     * settings.
     */
    val args: HomegridOnboardingCollectPinFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The back confirmation depends on the screen the user came from.
        val priorDestinationId =
            findNavController().previousBackStackEntry?.destination?.id
        // Coming from the add location screen, confirming leaves for the connection intro screen
        // rather than going back a single step.
        val backConfirmation = if (priorDestinationId == R.id.homegridAddLocationFragment) {
            BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = getString(R.string.scan_address_cancel_dialog_message),
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBackToConnectionSetup
            )
        } else if (priorDestinationId == R.id.homegridOnboardingAddLocationMainFragment) {
            // Coming from the add location main screen, confirming only pops one screen, but with
            // its own dialog text.
            BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = getString(R.string.scan_address_cancel_dialog_message_home_confirm),
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBack
            )
        } else {
            // Any other origin goes back without a dialog, including a null id when there is no
            // previous entry.
            BackConfirmationDetails(
                isAskForConfirmation = false,
                dialogText = "",
                navigateBack = ::navigateBack,
                onConfirmClick = ::navigateBack
            )
        }

        // The back button gets the onNavigateBack that the wrapper supplies, not navigateBack
        // directly. Close calls closeOnboarding without going through backConfirmation.
        WithNavigateBackConfirmation(backConfirmationDetails = backConfirmation) { onNavigateBack ->
            HomegridCollectPinScreen(
                viewModel = viewModel,
                onBackClick = onNavigateBack,
                onCloseClick = ::closeOnboarding,
                onCollectPinSuccess = ::navigateToSystemSettings
            )
        }
    }

    private fun closeOnboarding() {
        // Set just before popping, so closing animates on the Y axis instead of using the X return
        // transition set in onCreate.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(
            R.id.homegridSettingsDeviceListFragment,
            false
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateBackToConnectionSetup() {
        // inclusive = false keeps the connection intro screen and removes every screen above it.
        findNavController().popBackStack(
            R.id.homegridOnboardingConnectionIntroFragment,
            false
        )
    }

    private fun navigateToSystemSettings() {
        findNavController().safeNavigate(
            HomegridOnboardingCollectPinFragmentDirections.actionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(
                args.serialNo,
                args.locationId
            )
        )
        // Handled once: coming back to this step must not lead on again
        viewModel.successEvent.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves slide on the X axis. The false flag on reenter and return reverses the
        // direction for backward moves.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
