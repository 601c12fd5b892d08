/*
 * Shows the connecting step of the onboarding flow: it reads serialNo and locationId from the
 * navigation arguments, gets the connecting view model from an injected factory, and renders
 * HomegridConnectionConnectingScreen inside a back-confirmation wrapper. The screen reports each
 * outcome through a callback, and each callback maps to one navigation move: forward to PIN
 * collection or system settings with both arguments, back to the connection intro after
 * confirmation, or out of onboarding to the device list. viewModelFactory must be injected before
 * viewModel is first read, because the lazy delegate asks the factory only on first access.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreen
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel
import javax.inject.Inject

class HomegridOnboardingConnectionConnectingFragment : BaseVelvoNexFragment() {

    /**
     * Read lazily from the fragment arguments on first access; building it throws if serialNo or
     * locationId is absent or null.
     */
    val args by navArgs<HomegridOnboardingConnectionConnectingFragmentArgs>()
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridConnectionConnectingViewModel>
    /**
     * Scoped to this fragment, so the same instance is kept across configuration changes.
     */
    private val viewModel: HomegridConnectionConnectingViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves slide along X with forward = true, while reenter and return use false, so
        // a back navigation slides the opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    // Leaves the onboarding flow with a vertical transition
    private fun closeOnboarding() {
        // This must be set before the pop, so that the pop plays the vertical exit instead of the
        // horizontal return set in onCreate.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateBackToConnectionIntro() {
        // With inclusive = false, the intro screen stays on top and this fragment, with anything
        // above the intro, is removed.
        findNavController().popBackStack(R.id.homegridOnboardingConnectionIntroFragment, false)
    }

    private fun navigateToCollectPin() {
        // Both arguments are passed on unchanged, so the PIN step targets the same device and
        // location.
        findNavController().safeNavigate(
            HomegridOnboardingConnectionConnectingFragmentDirections
                .actionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingCollectPinFragment(
                    args.serialNo,
                    args.locationId
                )
        )
    }

    private fun navigateToSystemSettings() {
        findNavController().safeNavigate(
            HomegridOnboardingConnectionConnectingFragmentDirections
                .actionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingSystemSettingsFragment(
                    args.serialNo,
                    args.locationId
                )
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Resolved on each composition from the fragment's resources.
        val string = getString(R.string.homegrid_connection_back_confirmation)
        // Pairs the confirmation text with navigateBackToConnectionIntro as the navigation to run
        // once confirmed.
        val backConfirmationDetails = BackConfirmationDetails(
            true,
            string,
            ::navigateBackToConnectionIntro
        )

        // The wrapper hands doNavigateBackConfirmation to the content, so the screen's back button
        // goes through the confirmation, while onCloseClick leaves at once without asking.
        WithNavigateBackConfirmation(
            backConfirmationDetails
        ) { doNavigateBackConfirmation ->
            // A device that is already bound goes on to the system settings; otherwise the PIN is
            // collected first.
            HomegridConnectionConnectingScreen(
                viewModel = viewModel,
                actionButtonAuthenticatedLabel = getString(R.string.continue_action),
                onBoundAuthenticated = ::navigateToSystemSettings,
                onBoundNotAuthenticated = ::navigateToCollectPin,
                onBackClick = doNavigateBackConfirmation,
                onCloseClick = ::closeOnboarding
            )
        }
    }
}
