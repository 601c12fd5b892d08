/*
 * Hosts the Compose Wi-Fi password screen in a fragment and backs it with an onboarding view model
 * shared across the onboarding navigation graph. Dagger supplies the view model's factory.
 * onCreateView subscribes to onboarding step events before returning a ComposeView that renders
 * the screen.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@ExperimentalComposeUiApi
class WiFiPasswordScreenFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    /**
     * Scoped to the onboarding nav graph's back stack entry, so fragments in that graph that
     * request it this way share one instance. The factory lambda runs only on first access, after
     * injection has filled viewModelFactory.
     */
    private val viewModel: OnboardingViewModel by navGraphViewModels(R.id.valtanex_onboarding_nav_graph) {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. The
        // handler is empty, so step events arrive here but cause no reaction.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
        })

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WiFiPasswordScreen(viewModel)
            }
        }
    }
}
