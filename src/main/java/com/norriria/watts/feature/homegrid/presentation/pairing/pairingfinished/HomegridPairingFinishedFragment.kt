/*
 * Shows a Compose screen whose only job is to move straight on to the homegrid dashboard, carrying
 * along the location id it received as a navigation argument. onCreateView builds a ComposeView
 * and hands the screen a callback. The screen fires that callback once when it is first shown and
 * again on each back press. Both paths end in navigateToHomegridDashboard, which reads args and
 * navigates through safeNavigate.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.pairingfinished

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment

class HomegridPairingFinishedFragment : DaggerFragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access, so it is only read once the
     * callback runs, not when the fragment is constructed.
     */
    val args: HomegridPairingFinishedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the content is
            // rebuilt together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomegridPairingFinishedScreen(
                    onScreenShown = {
                        navigateToHomegridDashboard()
                    }
                )
            }
        }
    }

    private fun navigateToHomegridDashboard() {
        findNavController().safeNavigate(
            HomegridPairingFinishedFragmentDirections.actionHomeGridSetupPairingFinishedFragmentToHomegridDashboardFragment(
                locationId = args.locationId
            )
        )
    }
}
