/*
 * Hosts the Compose retry screen in a fragment and turns each onboarding step event from the view
 * model into navigation to the Wi-Fi screen. The view model is scoped to the onboarding navigation
 * graph, so fragments in that graph share its state. The events are observed with the view
 * lifecycle, so the observer goes away with the view.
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
class WiFiRetryScreenFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    /**
     * The factory lambda reads the injected field when the view model is first used, so injection
     * must already have happened.
     */
    private val viewModel: OnboardingViewModel by navGraphViewModels(R.id.onboardingNavGraph) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The event's content is ignored; any delivered step event triggers the same navigation.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                WiFiRetryScreenFragmentDirections.actionWiFiRetryScreenFragmentToWiFiScreenFragment()
            )
        })

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than the
            // fragment's, so recreated views build fresh compositions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WiFiRetryScreen(viewModel = viewModel)
            }
        }
    }
}
