/*
 * Shows the connecting step of a network setup as a Compose screen and routes its back and close
 * actions. The back action goes through a confirmation dialog, and a confirmed back opens the
 * Wi-Fi step with the same location and device ids read from the navigation arguments. Both close
 * actions pop the back stack to one fixed destination. Screen transitions slide along the X axis,
 * and closing switches the return transition to the Y axis just before the pop.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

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

class HomegridSettingsConnectionConnectingFragment : BaseVelvoNexFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridSettingsConnectionConnectingViewModel>

    /**
     * The view model is created lazily on first access in ScreenContent, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel by viewModels<HomegridSettingsConnectionConnectingViewModel> { viewModelFactory }
    /**
     * Read from the fragment's arguments through fromBundle, which throws if either id is missing
     * or null.
     */
    val args: HomegridSettingsConnectionConnectingFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Confirmation is always requested, so the screen's back button is given
        // doNavigateBackConfirmation rather than navigateBackToWifiSetup directly.
        WithNavigateBackConfirmation(
            BackConfirmationDetails(
                isAskForConfirmation = true,
                dialogText = getString(R.string.homegrid_connection_WiFi_exit),
                navigateBack = ::navigateBackToWifiSetup
            )
        ) { doNavigateBackConfirmation ->
            // Once connected, the setup closes back to the device settings
            HomegridSettingsConnectionConnectingScreen(
                viewModel = viewModel,
                actionButtonAuthenticatedLabel = getString(R.string.continue_action),
                onCloseSetupClick = ::closeNetworkSetup,
                onBackClick = doNavigateBackConfirmation,
                onCloseClick = ::closeNetworkSetup,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward direction, while reenter and return use the reverse
        // direction, so the slide runs backwards when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun closeNetworkSetup() {
        // This overrides the X axis return transition set in onCreate, so only a close animates
        // vertically and a normal back still slides sideways.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // With inclusive set to false, the target destination stays on the stack and becomes the
        // visible screen.
        findNavController().popBackStack(2131362331, false)
    }

    private fun navigateBackToWifiSetup() {
        // Both ids are passed through unchanged, so the Wi-Fi step reopens for the same location
        // and device.
        findNavController().safeNavigate(
            HomegridSettingsConnectionConnectingFragmentDirections.actionHomegridSettingsConnectionConnectingFragmentToHomegridSettingsConnectionWifiFragment(
                locationId = args.locationId,
                deviceId = args.deviceId
            )
        )
    }
}
