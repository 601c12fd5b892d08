/*
 * Shows the Novafos device-selection screen by building its view through
 * SelectDeviceBindingBuilder with the shared NovafosDeviceViewModel. The view model is scoped to
 * the navigation graph, so the devices and entered numbers come from the same instance that the
 * earlier steps filled.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos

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

class NovafosSelectDeviceFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NovafosDeviceViewModel>
    /**
     * Scoped to R.id.nav_graph, so every fragment in that graph that asks for it gets the same
     * instance. The factory lambda runs lazily on first access, after DaggerFragment has injected
     * viewModelFactory.
     */
    private val viewModel: NovafosDeviceViewModel by navGraphViewModels(
        navGraphId = R.id.nav_graph,
        factoryProducer = {
            viewModelFactory
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The device-added action always navigates to the meter list.
        return SelectDeviceBindingBuilder()
            .setFragment(this)
            .setViewInflater(inflater)
            .setViewContainer(container)
            .setViewModel(viewModel)
            .setOnDeviceAddedAction {
                // The navigation action must exist from the current destination, or navigate
                // throws.
                findNavController().navigate(R.id.action_select_device_to_meter_list)
            }
            .build().root
    }
}
