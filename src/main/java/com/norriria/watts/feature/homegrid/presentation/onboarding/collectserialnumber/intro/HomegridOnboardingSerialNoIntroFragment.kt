/*
 * Hosts a Compose screen inside a fragment and turns the screen's callbacks into navigation steps
 * and snackbar messages. The locationId navigation argument is passed unchanged to whichever
 * follow-up destination the user picks: Bluetooth or manual serial-number entry. Going back pops
 * the current back stack entry instead of opening a new destination.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.intro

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

class HomegridOnboardingSerialNoIntroFragment : DaggerFragment() {
    /**
     * Resolved lazily by navArgs from the fragment's arguments bundle, so a missing or null
     * locationId only throws when a navigate method first reads it, not when the fragment is
     * created.
     */
    val args: HomegridOnboardingSerialNoIntroFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle, so it does not outlive a view
        // destroyed while the fragment waits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Navigation and snackbars reach the composable as function references, so the screen
            // never holds the NavController or the fragment's view itself.
            HomegridOnboardingSerialNoIntroRoute(
                navigateBack = ::navigateBack,
                navigateToConnectViaBluetooth = ::navigateToConnectViaBluetooth,
                navigateToManualSerialNoEntry = ::navigateToManualSerialNoEntry,
                showSnackbar = ::showSnackbar
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToConnectViaBluetooth() {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoIntroFragmentDirections
                .actionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoBluetoothFragment(
                    args.locationId
                )
        )
    }

    private fun navigateToManualSerialNoEntry() {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoIntroFragmentDirections
                .actionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoManualFragment(
                    args.locationId
                )
        )
    }

    private fun showSnackbar(message: String) {
        // requireView throws once the view is destroyed, so this callback only works while the
        // screen is on display.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }
}
