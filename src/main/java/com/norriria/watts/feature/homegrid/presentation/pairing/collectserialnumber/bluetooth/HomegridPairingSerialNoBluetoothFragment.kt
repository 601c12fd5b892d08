/*
 * Hosts the Compose screen for the Bluetooth serial-number step of pairing, handing it the
 * injected view model and six navigation callbacks. The screen decides when each callback fires,
 * and the fragment turns each one into a navigation action. Every forward action carries the
 * locationId read from this fragment's own arguments, and the PIN and Wi-Fi actions also pass on
 * the serial number the screen supplies. viewModelFactory must be injected before viewModel is
 * first read, and that first read happens during composition, after DaggerFragment has injected on
 * attach.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridPairingSerialNoBluetoothFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridPairingSerialNoBluetoothViewModel>
    /**
     * Created lazily on first access through the injected factory and scoped to this fragment, so
     * it survives configuration changes while the fragment stays alive.
     */
    private val viewModel: HomegridPairingSerialNoBluetoothViewModel by viewModels { viewModelFactory }

    /**
     * Resolved lazily from the fragment's arguments, so a missing or null locationId only throws
     * when a navigation callback first reads it.
     */
    val args by navArgs<HomegridPairingSerialNoBluetoothFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment, so state is released when the view is destroyed on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridPairingSerialNoBluetoothScreen(
                viewModel = viewModel,
                onNavigateBack = ::navigateBack,
                onNavigateToCollectPin = ::navigateToCollectPin,
                onNavigateToManualSerialNoEntry = ::navigateToManualSerialNoEntry,
                onNavigateToPairingFinished = ::navigateToPairingFinished,
                onNavigateToSelf = ::navigateToSelf,
                onNavigateToWifiSetup = ::navigateToWifiSetup,
            )
        }
    }

    /**
     * Pops only this destination and sends no result back to the previous one.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToCollectPin(serialNumber: String) {
        findNavController().safeNavigate(
            HomegridPairingSerialNoBluetoothFragmentDirections.actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(
                args.locationId,
                serialNumber
            )
        )
    }

    private fun navigateToManualSerialNoEntry() {
        findNavController().safeNavigate(
            HomegridPairingSerialNoBluetoothFragmentDirections.actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingSerialNoManualFragment(
                args.locationId
            )
        )
    }

    private fun navigateToPairingFinished() {
        findNavController().safeNavigate(
            HomegridPairingSerialNoBluetoothFragmentDirections.actionHomegridPairingSerialNoBluetoothFragmentToHomeGridPairingFinishedFragment(
                args.locationId
            )
        )
    }

    /**
     * Opens a fresh instance of this same destination with the same locationId, which restarts the
     * step with a new screen.
     */
    private fun navigateToSelf() {
        findNavController().safeNavigate(
            HomegridPairingSerialNoBluetoothFragmentDirections.actionHomegridPairingSerialNoBluetoothFragmentSelf(
                args.locationId
            )
        )
    }

    private fun navigateToWifiSetup(serialNumber: String) {
        findNavController().safeNavigate(
            HomegridPairingSerialNoBluetoothFragmentDirections.actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingWifiSetupFragment(
                args.locationId,
                serialNumber
            )
        )
    }
}
