/*
 * Hosts the Compose Wi-Fi screen in a navigation fragment and turns onboarding step events from
 * the view model into navigation. The view model is shared across the onboarding nav graph. Steps
 * that follow from the screen's selection callback therefore come back here as events. Only the
 * password and retry steps move away from this screen.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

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
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

@ExperimentalComposeUiApi
class WiFiScreenFragment : DaggerFragment() {

    /**
     * DaggerFragment's injection in onAttach sets this before the lazy viewModel below first reads
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    /**
     * This is scoped to the onboardingNavigation graph, so every fragment in that graph gets the
     * same instance while the graph is on the back stack.
     */
    private val viewModel : OnboardingViewModel by navGraphViewModels(R.id.onboardingNavigation) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // It is observed with viewLifecycleOwner, so the observer is removed when this view is
        // destroyed and registered again each time the view is recreated.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                OnboardingViewModel.Step.INPUT_WIFI_PASSWORD -> {
                    findNavController().navigate(WiFiScreenFragmentDirections.actionWiFiScreenFragmentToWiFiPasswordScreenFragment())
                }
                OnboardingViewModel.Step.RETRY_WIFI -> {
                    findNavController().navigate(WiFiScreenFragmentDirections.actionWiFiScreenFragmentToWiFiRetryScreenFragment())
                }
                else -> {
                    // Any other step is left to other screens and does nothing here.
                    Unit
                }
            }
        })

        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle, not to detaching, so a
            // brief detach does not dispose it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WiFiScreen(viewModel)
            }
        }
    }
}
