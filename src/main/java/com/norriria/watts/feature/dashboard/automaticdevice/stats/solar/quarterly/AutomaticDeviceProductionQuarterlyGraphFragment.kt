/*
 * Shows the quarterly production graph for an automatic device, fed from the stats view model
 * owned by the parent fragment. onCreateView inflates the binding and gives it this fragment's
 * graph view model. onActivityCreated runs after that and adds observers tied to the view
 * lifecycle. The device stream and a zipped device, monthly consumption and monthly production
 * stream set the graph's vertical range and Y axis. The graph's current consumption and production
 * set the negative-scroll flag, and each successful target monthly reading loads entries and is
 * bound for display.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.databinding.FragmentAutomaticDeviceProductionQuarterlyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment
import com.norriria.watts.util.LiveDataUtils
import javax.inject.Inject

class AutomaticDeviceProductionQuarterlyGraphFragment :
    BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionQuarterlyGraphViewModel, MonthlyConsumption>() {

    /**
     * Set by injection, and it must be set before viewModel is first read, because the lazy getter
     * passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionQuarterlyGraphViewModel>

    // Shared with the parent stats screen
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        // Scoped to the parent fragment's ViewModelStore, so sibling fragments under the same
        // parent get the same instance; requireParentFragment throws if this fragment is not
        // nested.
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    override val viewModel: AutomaticDeviceProductionQuarterlyGraphViewModel by lazy {
        // Scoped to this fragment, so it survives configuration changes; the injected factory is
        // used only on first access.
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionQuarterlyGraphViewModel::class.java]
    }
    private var dataBinding: FragmentAutomaticDeviceProductionQuarterlyGraphBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every device change goes straight to the vertical graph update, separately from the
        // zipped stream below.
        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) {
            viewModel.updateVerticalGraph(it)
        }

        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.monthlyConsumptions,
            statsViewModel.monthlyProduction,
        ).observe(viewLifecycleOwner) {
            // The second component holds the monthly consumptions and the third the monthly
            // production, each reduced to its consumption numbers for the Y axis; the device in
            // the first component is not read here.
            viewModel.updateQuarterlyChartYAxis(it.second.map { reading -> reading.consumption }, it.third.map { reading -> reading.consumption })
        }

        viewModel.currentConsumption.observe(viewLifecycleOwner) {
            // A null reading or null yAxisValue sets the flag to null rather than false; for
            // example -2.5 gives true and 0.0 gives false.
            dataBinding.useNegativeScroll = (it?.yAxisValue)?.let { it1 -> it1 < 0.0 }
        }

        viewModel.currentProduction.observe(viewLifecycleOwner) {
            // Writes the same flag as the consumption observer, so whichever of the two emits last
            // decides its value.
            dataBinding.useNegativeScroll = (it?.yAxisValue)?.let { it1 -> it1 < 0.0 }
        }

        statsViewModel.targetMonthlyReading.observe(viewLifecycleOwner) { result ->
            result.isSuccess().ifTrue {
                // Results that are not successful are ignored, so the previous entries and target
                // reading stay in place.
                viewModel.loadEntries(selectedReading = result.getReading(), totalReadingPeriod = result.getTotalReadingPeriod())
                dataBinding.targetReading = result.getReading()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData expressions in the layout update while the view is
        // alive; inside apply the bare name viewModel refers to the binding's property, so the
        // fragment's own is qualified with its label.
        dataBinding = FragmentAutomaticDeviceProductionQuarterlyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutomaticDeviceProductionQuarterlyGraphFragment.viewModel
        }
        return dataBinding.root
    }
}
