/*
 * Hosts a Compose screen that introduces serial-number collection and turns its four callbacks
 * into navigation or a snackbar. The locationId from this fragment's arguments is passed unchanged
 * to whichever next screen the user picks, Bluetooth or manual entry.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment

class HomegridPairingSerialNoIntroFragment : DaggerFragment() {
    /**
     * Read lazily on first access from the fragment's arguments through fromBundle, so it throws
     * only when a navigation callback first reads locationId and the key is missing or null.
     */
    val args by navArgs<HomegridPairingSerialNoIntroFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle ends, not the fragment's
        // own, so a view recreated after returning from the back stack starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridPairingSerialNoIntroScreen(
                onBackClicked = { navigateBack() },
                onBluetoothBtnClicked = { navigateToConnectViaBluetooth() },
                onManualBtnClicked = { navigateToManualSerialNoEntry() },
                onShowSnackbar = { message -> showSnackbar(message) }
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToConnectViaBluetooth() {
        findNavController().safeNavigate(
            HomegridPairingSerialNoIntroFragmentDirections.actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(args.locationId)
        )
    }

    private fun navigateToManualSerialNoEntry() {
        findNavController().safeNavigate(
            HomegridPairingSerialNoIntroFragmentDirections.actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(args.locationId)
        )
    }

    private fun showSnackbar(message: String) {
        // requireView throws if no view exists; this is reached only from the composition, which
        // lives inside that view.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }
}
