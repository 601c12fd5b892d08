/*
 * Hosts the home grid onboarding start screen in a fragment. onCreateView returns a ComposeView
 * that shows HomegridOnboardingStartScreen and passes it two callbacks. The back callback pops the
 * back stack. The configure callback navigates to the serial-number intro destination, carrying
 * the locationId read from this fragment's navigation arguments.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.start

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

class HomegridOnboardingStartFragment : DaggerFragment() {
    /**
     * Read lazily from the fragment's arguments through fromBundle, which throws
     * IllegalArgumentException if locationId is missing or null. It is only read in
     * navigateToConfigureHomeGrid, so a bad argument surfaces when the configure button is tapped.
     */
    val args: HomegridOnboardingStartFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the fragment's view lifecycle
        // rather than the fragment's own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridOnboardingStartScreen(
                onConfigureHomegridClick = {
                    navigateToConfigureHomeGrid()
                },
                onBackClick = {
                    navigateBack()
                },
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToConfigureHomeGrid() {
        val directions = HomegridOnboardingStartFragmentDirections
            .actionHomeGridOnboardingStartFragmentToHomegridOnboardingSerialNoIntroFragment(
                locationId = args.locationId,
            )
        findNavController().safeNavigate(directions)
    }
}
