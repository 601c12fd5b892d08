/*
 * Hosts the manual serial-number entry step of device onboarding by handing the shared
 * DraleRoManualScreen composable its view model and five navigation callbacks. The screen decides
 * which callback to call. Each forward route sends the entered serial's value together with the
 * locationId taken from this fragment's navigation arguments. onCreate sets horizontal shared-axis
 * transitions, and closeOnboarding swaps the return transition to the vertical axis just before it
 * pops back to the device list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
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
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel
import javax.inject.Inject

class DraleRoManualOnboardingFragment : BaseVelvoNexFragment() {

    /**
     * The delegate reads viewModelFactory only on first access, so the injected factory must be
     * set before ScreenContent first reads viewModel.
     */
    private val viewModel: DraleRoManualViewModel by viewModels { viewModelFactory }

    @Inject lateinit var viewModelFactory: ViewModelFactory<DraleRoManualViewModel>

    /**
     * Arguments are parsed lazily on first read, and
     * DraleRoManualOnboardingFragmentArgs.fromBundle throws if locationId is missing or null.
     */
    val args: DraleRoManualOnboardingFragmentArgs by navArgs()

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun closeOnboarding() {
        // Overrides the X-axis return transition set in onCreate, so closing the whole flow slides
        // vertically while a plain back press still slides horizontally.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(
            destinationId = R.id.homegridSettingsDeviceListFragment,
            inclusive = false
        )
    }

    /**
     * The entered serial number becomes serialNo; locationId is forwarded unchanged from this
     * screen's arguments.
     */
    private fun navigateToCollectPin(serialNumber: SerialNumber) {
        val action = DraleRoManualOnboardingFragmentDirections
            .actionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(
                serialNo = serialNumber.value,
                locationId = args.locationId
            )

        findNavController().safeNavigate(action)
    }

    /**
     * Passed to the screen as onConnectionFailure, so this route is taken only when the screen
     * reports a connection failure for the entered serial.
     */
    private fun navigateToConnectionSetup(serialNumber: SerialNumber) {
        val action = DraleRoManualOnboardingFragmentDirections
            .actionHomeGridSetupCollectSerialNoFragmentToHomegridOnboardingConnectionIntroFragment(
                serialNo = serialNumber.value,
                locationId = args.locationId
            )


        findNavController().safeNavigate(action)
    }

    private fun navigateToSystemSettings(serialNumber: SerialNumber) {
        val action = DraleRoManualOnboardingFragmentDirections
            .actionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(
                serialNo = serialNumber.value,
                locationId = args.locationId
            )

        findNavController().safeNavigate(action)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The callbacks are passed by position, and navigateToSystemSettings and
        // navigateToCollectPin share the same signature, so swapping them would still compile but
        // send users to the wrong step.
        DraleRoManualScreen(
            viewModel,
            ::navigateBack,
            ::closeOnboarding,
            ::navigateToSystemSettings,
            ::navigateToCollectPin,
            onConnectionFailure = ::navigateToConnectionSetup
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // forward is true for enter and exit and false for reenter and return, so pushing and
        // popping slide in opposite directions along X.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
