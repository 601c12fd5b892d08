/*
 * Hosts the Bluetooth search step of serial-number onboarding by drawing DraleRoBluetoothScreen
 * with a view model built by the injected factory and turning each of its callbacks into a
 * navigation. The three outcomes that carry a serial number lead on to PIN collection, system
 * settings or connection setup. Each passes the locationId from args and applies leaveSearchStep.
 * Retry opens this same destination again, Back pops one entry, and Close pops down to the device
 * list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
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
     * The factory lambda runs only when viewModel is first read, so viewModelFactory must already
     * be injected by the time ScreenContent uses it.
     */
    private val viewModel by viewModels<DraleRoBluetoothViewModel> { viewModelFactory }
    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing or null
     * locationId throws only when args is first used.
     */
    val args: DraleRoBluetoothOnboardingFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DraleRoBluetoothViewModel>

    /** The search runs once: leading on takes this step off the back stack, so Back returns to the serial-number intro. */
    private val leaveSearchStep = navOptions { popUpTo(R.id.draleRoBluetoothOnboardingFragment) { inclusive = true } }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        DraleRoBluetoothScreen(
            viewModel = viewModel,
            onBack = ::navigateBack,
            onClose = ::closeOnboarding,
            onRetryFindDeviceIdClick = ::navigateToSelf,
            onBoundAuthenticated = ::navigateToSystemSettings,
            onBoundNotAuthenticated = ::navigateToCollectPin,
            onConnectionFailure = ::navigateToConnectionSetup
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward transitions use true and the reenter and return transitions use false, so the
        // horizontal slide runs the other way when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * Leaves onboarding by returning to the device list it was opened from, not just one step back.
     */
    private fun closeOnboarding() {
        // This replaces the horizontal return transition set in onCreate with a vertical one for
        // this exit only, and it is set before the pop so it applies to this removal.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateBack() {
        // Plain one-step pop with no options, unlike closeOnboarding, which can drop several
        // onboarding screens at once.
        findNavController().popBackStack()
    }

    /**
     * The serial number is passed on with this screen's locationId.
     */
    private fun navigateToCollectPin(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(
                serialNo = serialNumber.value,
                locationId = args.locationId
            ),
            leaveSearchStep
        )
    }

    /**
     * This route is taken on connection failure and builds the same serialNo and locationId pair
     * as the PIN route, also leaving the search step.
     */
    private fun navigateToConnectionSetup(serialNumber: SerialNumber) {
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingConnectionIntroFragment(
                serialNo = serialNumber.value,
                locationId = args.locationId
            ),
            leaveSearchStep
        )
    }

    private fun navigateToSelf() {
        // Retry opens a new instance of this destination, so a new fragment-scoped view model
        // restarts the search. No NavOptions are passed here, unlike the other forward routes, so
        // only the action's own settings apply.
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionDraleRoBluetoothOnboardingFragmentSelf(
                locationId = args.locationId
            )
        )
    }

    private fun navigateToSystemSettings(serialNumber: SerialNumber) {
        // Positional arguments: the order must stay serial number, then locationId, to match the
        // action's parameters.
        findNavController().safeNavigate(
            DraleRoBluetoothOnboardingFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(
                serialNumber.value,
                args.locationId
            ),
            leaveSearchStep
        )
    }
}
