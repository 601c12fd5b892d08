package com.norriria.watts.feature.valtanex.ui.onboarding.metertype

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

class SelectMeterTypeFragment : DaggerFragment() {
    /**
     * DaggerFragment fills this in during onAttach, so it is set before the lazy viewModel below
     * is first read in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    // Shared with the other onboarding screens through the navigation graph's back stack entry
    private val viewModel: OnboardingViewModel by navGraphViewModels(R.id.valtaNexOnboardingFragment) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated, never stacking up.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
            // Only the INPUT_KEY step leaves this screen; other steps are ignored here.
            if (it == OnboardingViewModel.Step.INPUT_KEY) {
                findNavController().navigate(
                    SelectMeterTypeFragmentDirections.actionValtaNexSelectMeterTypeFragmentToSecurityKeyFragment()
                )
            }
        })

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelectMeterTypeScreen(viewModel)
            }
        }
    }
}
