/*
 * Shows the Wi-Fi action step as a Compose screen inside a fragment and moves on to the Wi-Fi
 * screen when the shared onboarding view model emits a step event. Dagger injects the factory when
 * the fragment attaches, before the view model is first read in onCreateView.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

class WiFiActionScreenFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    /**
     * Scoped to the home navigation graph, so fragments in that graph share one instance while the
     * graph is on the back stack; the factory is read lazily, after injection.
     */
    private val viewModel: OnboardingViewModel by navGraphViewModels(
        R.id.home_nav_graph,
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to the view lifecycle, so the observer goes away with the view; every event
        // EventObserver passes on triggers the same navigation, whatever its content.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(WiFiActionScreenFragmentDirections.actionWiFiActionScreenFragmentToWiFiScreenFragment())
        })

        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, so it is not
            // torn down merely because the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WiFiActionScreen(viewModel = viewModel)
            }
        }
    }
}
