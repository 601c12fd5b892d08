/*
 * Shows the security-key onboarding step as a Compose screen hosted in a fragment. The screen
 * shares one OnboardingViewModel with the rest of the walkthrough graph. Each event the view model
 * delivers on its onboarding step moves the user forward to the serial-number screen.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.securitykey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

@ExperimentalComposeUiApi
class SecurityKeyFragment : DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    // Shared with the other onboarding screens through the navigation graph
    private val viewModel: OnboardingViewModel by navGraphViewModels(R.id.walkthrough_valtanex_graph) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with the view lifecycle owner, rather than the fragment, removes this observer
        // when the view is destroyed, so recreating the view does not add a second one. The event
        // value is ignored, so any delivered step triggers the same navigation.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver { _ ->
            findNavController().navigate(
                SecurityKeyFragmentDirections.actionSecurityKeyFragmentToSerialNumberScreenFragment()
            )
        })

        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than ending it when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WattsAppTheme {
                    SecurityKeyScreen(viewModel)
                }
            }
        }
    }
}
