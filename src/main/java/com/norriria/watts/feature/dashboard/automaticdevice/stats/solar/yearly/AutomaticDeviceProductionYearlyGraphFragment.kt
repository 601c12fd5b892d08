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

/**
 * Graph shown as a child of the stats screen. It shares readings through the parent's view model
 * and keeps chart state in its own.
 */
class AutomaticDeviceProductionYearlyGraphFragment :
    BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionYearlyGraphViewModel, MonthlyConsumption>() {

    /**
     * Assigned in onCreateView and read by the observers in onActivityCreated, which runs later.
     */
    lateinit var dataBinding: FragmentAutomaticDeviceProductionYearlyGraphBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionYearlyGraphViewModel>

    // Shared with the parent stats screen
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        // Scoped to the parent fragment, so sibling graphs share one device and one set of
        // readings.
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    override val viewModel: AutomaticDeviceProductionYearlyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionYearlyGraphViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) {
            updateVerticalGraph(dataBinding.bcYearlyConsumptions, it.device, 12f)
        }

        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.monthlyConsumptions,
            statsViewModel.monthlyProduction,
        ).observe(viewLifecycleOwner) {
            // Only second (monthly consumptions) and third (monthly production) are drawn.
            loadMonthlyEntries(dataBinding.bcYearlyConsumptions, it.second, it.third, 12f)
        }

        statsViewModel.targetMonthlyReading.observe(viewLifecycleOwner) { result ->
            result?.let { moveToTargetMonth(dataBinding.bcYearlyConsumptions, it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentAutomaticDeviceProductionYearlyGraphBinding.inflate(inflater).apply {
            // Required so LiveData bound in the layout follows the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutomaticDeviceProductionYearlyGraphFragment.viewModel
        }
        return dataBinding.root
    }
}
