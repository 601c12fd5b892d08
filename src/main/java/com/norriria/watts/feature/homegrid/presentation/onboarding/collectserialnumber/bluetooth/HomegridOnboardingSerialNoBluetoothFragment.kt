/*
 * Connects the shared Compose Bluetooth serial-number screen to a fragment in the onboarding
 * navigation graph. onCreateView builds a ComposeView and hands the screen this fragment's
 * navigation methods as callbacks. Each callback turns one screen event into one action from the
 * generated directions, adding the locationId read from the fragment arguments. The view model
 * comes from the injected factory, so injection has to be done before the composition first reads
 * viewModel.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth.HomegridSerialNoBluetoothScreen
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Hosts the Bluetooth serial number search of the onboarding flow. A controller that can't be
 * reached goes to the Wi-Fi guidance; a started binding goes to the system settings when the
 * controller is already authenticated, else to the PIN entry (as the onboarding manual entry
 * routes). Every route passes on the locationId this screen was opened with.
 */
class HomegridOnboardingSerialNoBluetoothFragment : DaggerFragment() {

    /**
     * Set by Dagger when the fragment is attached, which is before onCreateView, so it is ready
     * when viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingSerialNoBluetoothViewModel>

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view re-creation
     * while the fragment itself lives.
     */
    private val viewModel: HomegridOnboardingSerialNoBluetoothViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on every access rather than cached. A missing bundle or a null value
     * throws, so a missing argument only fails when a navigation method first runs.
     */
    private val locationId: String
        get() = requireNotNull(requireArguments().getString("locationId")) {
            "Argument \"locationId\" is missing and does not have an android:defaultValue"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it ends when the
        // view is destroyed even though the fragment may stay on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The screen reports SerialNumber objects; the directions take their string value. The
            // authenticated flag picks between the system settings and the PIN step.
            HomegridSerialNoBluetoothScreen(
                viewModel = viewModel,
                onBack = ::navigateBack,
                onEnterDeviceIdManuallyClick = ::navigateToManualSerialNoEntry,
                onConnectionFailure = { serialNo -> navigateToWifiGuidance(serialNo.value) },
                onBindingInitiationSuccess = { serialNo, authenticated ->
                    if (authenticated) navigateToSystemSettings(serialNo.value) else navigateToCollectPin(serialNo.value)
                },
                onNavigateToSelf = ::navigateToSelf
            )
        }
    }

    /**
     * Pops one entry; the Boolean that popBackStack returns is not used.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * serialNo comes first and locationId second, in the order the generated action takes them.
     * Both are Strings, so the compiler would not catch the two being swapped.
     */
    private fun navigateToWifiGuidance(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoBluetoothFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingWifiGuidanceFragment(serialNo, locationId)
        )
    }

    private fun navigateToSystemSettings(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoBluetoothFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, locationId)
        )
    }

    private fun navigateToCollectPin(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoBluetoothFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(serialNo, locationId)
        )
    }

    /**
     * This is the only route that carries no serial number, since none has been found yet.
     */
    private fun navigateToManualSerialNoEntry() {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoBluetoothFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingSerialNoManualFragment(locationId)
        )
    }

    /**
     * Called through onNavigateToSelf; it navigates to this same destination again with the same
     * locationId.
     */
    private fun navigateToSelf() {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoBluetoothFragmentDirections.actionHomegridOnboardingSerialNoBluetoothFragmentSelf(locationId)
        )
    }
}
