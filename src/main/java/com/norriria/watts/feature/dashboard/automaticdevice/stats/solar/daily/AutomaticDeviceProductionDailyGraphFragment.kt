package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider

import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.databinding.FragmentAutomaticDeviceProductionDailyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment
import com.norriria.watts.util.LiveDataUtils

import javax.inject.Inject


@StabilityInferred(parameters = 0)
class AutomaticDeviceProductionDailyGraphFragment : BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionDailyGraphViewModel, HourlyConsumption>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionDailyGraphViewModel>

    /**
     * Shared with the parent fragment, so this screen reads the device and readings the parent
     * loads; only valid once attached to a parent.
     */
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    /**
     * Needs viewModelFactory injected before first access.
     */
    override val viewModel: AutomaticDeviceProductionDailyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionDailyGraphViewModel::class.java]
    }

    /**
     * Bound to the view lifecycle; only usable between onCreateView and view destruction.
     */
    private var dataBinding: FragmentAutomaticDeviceProductionDailyGraphBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) { consumptionDevice ->
            updateVerticalGraph(dataBinding.bcHourlyConsumption, consumptionDevice.device, 24f)
        }

        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.hourlyConsumption,
            statsViewModel.hourlyProduction
        ).observe(viewLifecycleOwner) { (device, hourlyConsumption, hourlyProduction) ->
            if (device == null) {
                // Nothing is drawn until a device is known, even if readings have arrived.
                return@observe
            }

            // Replaces the chart data with both hourly series; a series may be empty.
            loadEntries(dataBinding.bcHourlyConsumption, hourlyConsumption, hourlyProduction, 24f, ::hourOf)
        }

        // Target readings are ignored until a device is loaded.
        statsViewModel.targetHourlyReading.observe(viewLifecycleOwner) { consumption ->
            if (statsViewModel.consumptionDevice.value == null)
                return@observe
            consumption?.let { moveToTarget(dataBinding.bcHourlyConsumption, it, ::hourOf) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentAutomaticDeviceProductionDailyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutomaticDeviceProductionDailyGraphFragment.viewModel
        }

        return dataBinding.root
    }
}
