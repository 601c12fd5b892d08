/*
 * Builds the device selection screen for utilities onboarding. It hands its inflater, container,
 * shared view model and a navigate-up callback to SelectDeviceBindingBuilder, which creates the
 * binding. The fragment returns the root of that binding.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.meter.presentation.addmeter.SelectDeviceBindingBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UtilitiesOnboardingDeviceSelectFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UtilitiesOnboardingDeviceViewModel>
    /**
     * Scoped to the onboarding navigation graph, so this fragment shares one instance with the
     * graph's other destinations. The factory is read lazily, after Dagger has injected it.
     */
    private val viewModel: UtilitiesOnboardingDeviceViewModel by navGraphViewModels(
        navGraphId = R.id.navigation_utilities_onboarding_location,
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SelectDeviceBindingBuilder().apply {
            setFragment(this@UtilitiesOnboardingDeviceSelectFragment)
            setViewInflater(inflater)
            setViewContainer(container)
            setViewModel(viewModel)
            // Once devices are added, the screen pops back to the previous destination.
            setOnDeviceAddedAction {
                findNavController().navigateUp()
            }
        }.build()
        return binding.root
    }
}
