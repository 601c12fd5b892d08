/*
 * Hosts the onboarding introduction UI in a fragment and navigates to location selection when the
 * shared onboarding view model emits that step. The view model is scoped to the onboarding
 * navigation graph, so every screen in that graph gets the same instance and step stream.
 * onCreateView subscribes to the step events first, then returns a ComposeView that renders
 * IntroductionScreen against that view model.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.introduction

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

class IntroductionScreenFragment : DaggerFragment() {

    /**
     * Read only on the first access to viewModel; DaggerFragment injects it in onAttach, before
     * onCreateView touches viewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    // Shared with the other onboarding screens through the onboarding nav graph
    private val viewModel by navGraphViewModels<OnboardingViewModel>(R.id.nav_valtaNexOnboarding) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not add a second one.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // Only the first step leaves this screen; every other step is ignored here.
                OnboardingViewModel.Step.SELECT_LOCATION -> {
                    findNavController().navigate(
                        IntroductionScreenFragmentDirections.actionIntroductionScreenFragmentToValtaNexSelectLocationFragment()
                    )
                }
                else -> Unit
            }
        })
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                IntroductionScreen(viewModel)
            }
        }
    }

}
