/*
 * Shows the yearly production graph for an automatic device, fed from the stats view model owned
 * by the parent fragment. onCreateView inflates the binding and assigns it before
 * onActivityCreated adds its observers. Those observers are tied to the view lifecycle. The device
 * stream and a zipped device, monthly consumption and monthly production stream set the vertical
 * range and yearly Y axis, and the current readings set the negative-scroll flag. Each successful
 * target monthly reading loads entries and is bound for display.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.databinding.FragmentAutomaticDeviceProductionYearlyGraphBinding
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment
import com.norriria.watts.util.LiveDataUtils
import javax.inject.Inject

class AutomaticDeviceProductionYearlyGraphFragment :
    BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionYearlyGraphViewModel, MonthlyConsumption>() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * the observers below depend on onCreateView having run first.
     */
    lateinit var dataBinding: FragmentAutomaticDeviceProductionYearlyGraphBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionYearlyGraphViewModel>

    // Shared with the parent stats screen
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        // Shared through the parent's ViewModelStore with the other graphs under the same stats
        // screen; this throws when there is no parent fragment.
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    override val viewModel: AutomaticDeviceProductionYearlyGraphViewModel by lazy {
        // Created through the injected factory on first access and kept across configuration
        // changes.
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionYearlyGraphViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) {
            viewModel.updateVerticalGraph(it)
        }

        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.monthlyConsumptions,
            statsViewModel.monthlyProduction,
        ).observe(viewLifecycleOwner) {
            // Passes the consumption numbers of the monthly consumptions and of the monthly
            // production to the yearly Y-axis update; the device value is not used here.
            viewModel.updateYearlyChartYAxis(it.second.map { reading -> reading.consumption }, it.third.map { reading -> reading.consumption })
        }

        viewModel.currentConsumption.observe(viewLifecycleOwner) {
            // A value of -1.0 sets the flag to true, 0.0 to false, and a null reading or null
            // yAxisValue to null.
            dataBinding.useNegativeScroll = (it?.yAxisValue)?.let { it1 -> it1 < 0.0 }
        }

        viewModel.currentProduction.observe(viewLifecycleOwner) {
            // Shares the flag with the observer above, so the latest emission of either stream
            // wins.
            dataBinding.useNegativeScroll = (it?.yAxisValue)?.let { it1 -> it1 < 0.0 }
        }

        statsViewModel.targetMonthlyReading.observe(viewLifecycleOwner) { result ->
            result.isSuccess().ifTrue {
                // Only successful results reach here; otherwise the graph keeps its earlier
                // entries and target reading.
                viewModel.loadEntries(selectedReading = result.getReading(), totalReadingPeriod = result.getTotalReadingPeriod())
                dataBinding.targetReading = result.getReading()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentAutomaticDeviceProductionYearlyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The label picks the fragment's viewModel, since the bare name inside apply is the
            // binding's own property.
            viewModel = this@AutomaticDeviceProductionYearlyGraphFragment.viewModel
        }
        return dataBinding.root
    }
}
