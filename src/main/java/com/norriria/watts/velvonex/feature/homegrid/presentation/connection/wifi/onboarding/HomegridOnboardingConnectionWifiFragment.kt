/*
 * Shows the shared Wi-Fi connection screen inside the onboarding flow and turns its callbacks into
 * navigation. The view model comes from an injected factory. The navigation arguments supply
 * serialNo, which is passed to the screen as the device id, and locationId. Back presses go
 * through a confirmation wrapper. Closing pops back to the device list, and a successful
 * connection moves on to the connecting screen with both arguments. onCreate sets horizontal
 * shared-axis transitions, and closing replaces the return transition with a vertical one.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding

import android.os.Bundle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel

import javax.inject.Inject

class HomegridOnboardingConnectionWifiFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridConnectionWifiViewModel>
    /**
     * The delegate is lazy, so viewModelFactory must already be injected when viewModel is first
     * read during composition.
     */
    private val viewModel by viewModels<HomegridConnectionWifiViewModel> { viewModelFactory }
    val args by navArgs<HomegridOnboardingConnectionWifiFragmentArgs>()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // This is true only when the entry below this one is homegridWifiConnectionFragment; a
        // missing previous entry makes the chain null and the comparison false.
        val closeOnboardingOnNavigateBack = findNavController().previousBackStackEntry?.destination?.id == R.id.homegridWifiConnectionFragment
        WithNavigateBackConfirmation(
            BackConfirmationDetails(
                isAskForConfirmation = closeOnboardingOnNavigateBack,
                dialogText = getString(R.string.homegrid_connect_wifi_navback_title),
                navigateBack = ::navigateBack
            )
        ) { doNavigateBackConfirmation ->
            HomegridConnectionWifiScreen(
                viewModel = viewModel,
                deviceId = args.serialNo,
                onBack = doNavigateBackConfirmation,
                onClose = ::closeOnboarding,
                onShowSnackbar = { showSnackbar(it) },
                onConnected = { navigateToConnecting() },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward = true, while reenter and return use false, so moving deeper
        // and coming back slide in opposite directions along X.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun closeOnboarding() {
        // This is set before popping so that closing leaves along the Y axis instead of the X
        // return transition set in onCreate.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateBack() {
        // This removes only this fragment's own back-stack entry and returns to whatever screen
        // opened it.
        findNavController().popBackStack()
    }

    private fun navigateToConnecting() {
        // Both arguments are forwarded unchanged, so the connecting screen works on the same
        // serialNo and locationId as this one.
        findNavController().safeNavigate(
            HomegridOnboardingConnectionWifiFragmentDirections.actionHomegridOnboardingConnectionWifiFragmentToHomegridOnboardingConnectionConnectingFragment(
                serialNo = args.serialNo,
                locationId = args.locationId
            )
        )
    }


    /**
     * requireView throws if this runs while the fragment has no view.
     */
    private fun showSnackbar(text: String) =
        Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT).show()
}
