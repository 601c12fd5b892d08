package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding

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
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel
import javax.inject.Inject

class DraleRoBluetoothOnboardingFragment : BaseVelvoNexFragment() {
    /**
     * The lazy delegate reads viewModelFactory on first access, so the factory must be injected
     * before ScreenContent first touches viewModel.
     */
    private val viewModel by viewModels<DraleRoBluetoothViewModel> { viewModelFactory }
    val args: DraleRoBluetoothOnboardingFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DraleRoBluetoothViewModel>

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        DraleRoBluetoothScreen(
            viewModel = viewModel,
            navigateBack = ::navigateBack,
            navigateOut = ::closeOnboarding,
            navigateToSelf = ::navigateToSelf,
            navigateToSystemSettings = ::navigateToSystemSettings,
            navigateToCollectPin = ::navigateToCollectPin,
            navigateToConnectionSetup = ::navigateToConnectionSetup
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward steps slide along X; back steps use forward=false so the slide runs the opposite
        // way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * Leaves onboarding by returning to the intro screen, not just one step back.
     */
    private fun closeOnboarding() {
        // Set before popping so this exit slides vertically instead of the usual horizontal
        // return.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive=false keeps the intro fragment on the stack and shows it again.
        findNavController().popBackStack(R.id.homeGridOnboardingIntroFragment, false)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * serialNumber may be null; it is passed on unchanged with this screen's locationId.
     */
    private fun navigateToCollectPin(serialNumber: String?) {
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(
                serialNumber = serialNumber,
                locationId = args.locationId
            )
        )
    }

    private fun navigateToConnectionSetup(serialNumber: String?) {
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingConnectionIntroFragment(
                serialNumber = serialNumber,
                locationId = args.locationId
            )
        )
    }

    /**
     * Reopens this screen with only locationId, so no serial number carries over.
     */
    private fun navigateToSelf() {
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionDraleRoBluetoothOnboardingFragmentSelf(
                locationId = args.locationId
            )
        )
    }

    private fun navigateToSystemSettings(serialNumber: String?) {
        // Positional arguments: the order must stay serialNumber, then locationId, to match the
        // action's parameters.
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(
                serialNumber,
                args.locationId
            )
        )
    }
}
