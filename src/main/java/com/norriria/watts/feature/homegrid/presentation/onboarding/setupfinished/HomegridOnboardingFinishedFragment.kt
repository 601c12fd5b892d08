/*
 * Hosts the finished-setup Compose screen inside a fragment and turns its two button callbacks
 * into navigation. Back pops the stack, and exit goes to the device list, passing on the
 * locationId this fragment received.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.setupfinished

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.ui.theme.WattsAppTheme
import dagger.android.support.DaggerFragment

class HomegridOnboardingFinishedFragment : DaggerFragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access through fromBundle, so it throws
     * IllegalArgumentException if locationId is missing or null.
     */
    val args by navArgs<HomegridOnboardingFinishedFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle, which can be destroyed and recreated while
            // the fragment instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WattsAppTheme {
                    HomegridOnboardingFinishedScreen(
                        onBackClick = { navigateBack() },
                        onExitSetupClick = { navigateToAddNewItemMenu() }
                    )
                }
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToAddNewItemMenu() {
        // args is first read here, at click time, so a missing locationId only surfaces when exit
        // is pressed, not when the screen is built.
        findNavController().safeNavigate(
            HomegridOnboardingFinishedFragmentDirections.actionHomeGridOnboardingFinishedFragmentToHomegridSettingsDeviceListFragment(
                args.locationId
            )
        )
    }
}
