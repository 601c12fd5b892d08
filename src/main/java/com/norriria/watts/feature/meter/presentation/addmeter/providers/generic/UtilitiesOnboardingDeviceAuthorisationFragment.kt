/*
 * Runs the meter-number step of provider onboarding. The fragment reads a location and a provider
 * from its navigation arguments and hands them to a view model shared across the
 * navigation_utilities_onboarding_location graph. It then reacts to that view model's events by
 * showing an error snackbar, hiding the keyboard or moving on to device selection. Pressing Done
 * on the meter-number field asks the view model to confirm the entered details.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentUtilitiesOnboardingDeviceAuthorisationBinding
import com.norriria.watts.extensions.hideKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UtilitiesOnboardingDeviceAuthorisationFragment : DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<UtilitiesOnboardingDeviceViewModel>
    /**
     * Scoped to the nav graph, not to this fragment, so other destinations in that graph get the
     * same instance while the graph stays on the back stack; the injected factory is used only
     * when that instance is first created.
     */
    private val viewModel by navGraphViewModels<UtilitiesOnboardingDeviceViewModel>(R.id.navigation_utilities_onboarding_location) { viewModelFactory }
    private val navArgs by navArgs<UtilitiesOnboardingDeviceAuthorisationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        val binding: FragmentUtilitiesOnboardingDeviceAuthorisationBinding =
            FragmentUtilitiesOnboardingDeviceAuthorisationBinding.inflate(inflater, container, false).apply {
                // Ties layout data binding to the view lifecycle, so updates stop once this view
                // is destroyed even if the fragment itself survives.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@UtilitiesOnboardingDeviceAuthorisationFragment.viewModel
            }

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // The event's content is ignored; every error shows the same generic message.
            showError(requireView().rootView)
        })

        // Runs on every view creation, including a return from the back stack, so the shared view
        // model gets the id and provider again each time.
        viewModel.initialize(navArgs.locationId.id, navArgs.provider)

        viewModel.navigateToDevices.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                UtilitiesOnboardingDeviceAuthorisationFragmentDirections
                    .actionGenericOnboardingDeviceAuthorisationFragmentToGenericOnboardingDeviceSelectFragment()
            )
        })

        viewModel.hideKeyboard.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
        })

        // Only Done is handled and returns true to consume the action; any other action returns
        // false and keeps the keyboard's default behaviour.
        binding.etMeterNumber.setOnEditorActionListener { actionId ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.onConfirmMeterDetails()
                    true
                }
                else -> false
            }
        }

        return binding.root
    }

    private fun showError(view: View) {
        Snackbar.make(view, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
    }
}
