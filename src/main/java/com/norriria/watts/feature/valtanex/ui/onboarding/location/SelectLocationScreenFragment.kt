/*
 * Shows the location-selection step of onboarding as a Compose screen inside a fragment, and turns
 * step events from the shared OnboardingViewModel into navigation actions. Dagger injects the
 * factory before the view model is first read. The step observer is registered on the view
 * lifecycle, and only three steps lead anywhere from here.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class SelectLocationScreenFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    // Scoped to the onboarding navigation graph so the other onboarding screens share it
    private val viewModel: OnboardingViewModel by navGraphViewModels(2131362196) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with viewLifecycleOwner ties the observer to this view, so each onCreateView
        // registers a fresh one that is removed when the view is destroyed.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver { step ->
            val directions: NavDirections? = when (step) {
                OnboardingViewModel.Step.SELECT_METER_TYPE ->
                    SelectLocationScreenFragmentDirections.actionValtaNexSelectLocationFragmentToValtaNexSelectMeterTypeFragment()
                OnboardingViewModel.Step.INPUT_KEY ->
                    SelectLocationScreenFragmentDirections.actionValtaNexSelectLocationFragmentToSecurityKeyFragment()
                OnboardingViewModel.Step.INPUT_SERIAL ->
                    SelectLocationScreenFragmentDirections.actionValtaNexSelectLocationFragmentToScanQrCodeFragment()
                else -> null
            }
            // Any step other than the three listed maps to null and causes no navigation.
            directions?.let { findNavController().navigate(it) }
        })
        val view = ComposeView(requireContext())
        // The composition is disposed when the fragment's view lifecycle ends, not merely when the
        // view detaches from its window.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            SelectLocationScreen(viewModel)
        }
        return view
    }
}
