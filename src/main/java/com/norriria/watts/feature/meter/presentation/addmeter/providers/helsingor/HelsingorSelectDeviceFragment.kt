/*
 * Builds the device selection screen for the Helsingor flow by handing itself, the inflater, the
 * container and the view model to SelectDeviceBindingBuilder, which creates and wires the view.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor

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

class HelsingorSelectDeviceFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HelsingorDeviceViewModel>
    /**
     * Scoped to the addDeviceNavigation graph, so any fragment in that graph that requests it the
     * same way shares this instance, including its entered numbers and fetched devices.
     */
    private val viewModel: HelsingorDeviceViewModel by navGraphViewModels(R.id.addDeviceNavigation) {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = SelectDeviceBindingBuilder()
        .setFragment(this)
        .setViewInflater(inflater)
        .setViewContainer(container)
        .setViewModel(viewModel)
        .setOnDeviceAddedAction {
            // Popping inclusively removes the whole addDeviceNavigation graph from the back stack,
            // so adding a device leaves the entire add-device flow.
            findNavController().popBackStack(R.id.addDeviceNavigation, true)
        }
        .build()
        .root
}
