/*
 * Draws the hourly solar chart for one day of an automatic device and keeps the production
 * percentage in step with the selected hour. Device, hourly consumption and hourly production come
 * from the parent's shared stats ViewModel and are merged into one chart update. The selected
 * consumption and production points come from this fragment's own ViewModel. Chart building,
 * highlighting and percentage math go through base-class helpers. Observers are registered in
 * onActivityCreated, which runs after onCreateView has set the binding they write to.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.databinding.FragmentAutomaticDeviceProductionDailyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment
import com.norriria.watts.util.LiveDataUtils

import javax.inject.Inject

import org.threeten.bp.ZoneOffset

@StabilityInferred(parameters = 0)
class AutomaticDeviceProductionDailyGraphFragment : BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionDailyGraphViewModel, HourlyConsumption>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionDailyGraphViewModel>

    /**
     * Scoped to the parent fragment, so every child graph of that parent shares one stats
     * ViewModel and its data. requireParentFragment throws if this fragment is not nested in
     * another fragment.
     */
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    /**
     * Lazy, so the lateinit viewModelFactory is first read when onCreateView binds the layout.
     * Injection must have run by then.
     */
    override val viewModel: AutomaticDeviceProductionDailyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionDailyGraphViewModel::class.java]
    }

    private var dataBinding: FragmentAutomaticDeviceProductionDailyGraphBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Watching modified meter readings starts only once a device is present.
        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) { consumptionDevice ->
            consumptionDevice.ifPresent { device ->
                observeModifiedMeterReadings()
            }
        }

        // Rebuilds the whole chart. Emissions without a device are dropped. Consumption becomes
        // bars and production a line, and each is added only when non-empty, so updateChart can
        // receive an empty list.
        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.hourlyConsumption,
            statsViewModel.hourlyProduction
        ).observe(viewLifecycleOwner) { (device, hourlyConsumption, hourlyProduction) ->
            if (device == null) {
                return@observe
            }

            val dataSetNumber = createDashboardDataSetSettings(device.consumptionType).label
            val dataSets = mutableListOf<IDataSet<*>>()
            if (hourlyConsumption.isNotEmpty()) {
                val consumptionData = hourlyConsumptionDataSelector(hourlyConsumption.toConsumptions())
                dataSets += getChartHandler().createBarDataSet(consumptionData, dataSetNumber)
            }
            // For hourly only add production if it exists
            if (hourlyProduction.isNotEmpty()) {
                val productionData = hourlyProductionDataSelector(hourlyProduction.toConsumptions()).map { it.value }
                dataSets += getChartHandler().createProductionLineDataSet(productionData, dataSetNumber)
            }

            getChartHandler().updateChart(dataSets)
        }

        // The converter is picked for the selected local time moved to UTC without shifting the
        // clock, e.g. 14:00+02:00 becomes 14:00Z.
        viewModel.currentConsumption.observe(viewLifecycleOwner) { consumption ->
            dataBinding.productionOf = calculateProductionPercentage(
                consumption,
                statsViewModel.consumptionDevice.value?.get()?.consumptionType,
                getConverter(viewModel.currentConsumption.value?.date?.withOffsetSameLocal(ZoneOffset.UTC))
            )
        }

        // Highlights the production line rather than the bar. The percentage is recomputed from
        // the current consumption, so a change to either selection refreshes the label.
        viewModel.currentProduction.observe(viewLifecycleOwner) { production ->
            getChartHandler().setChartLineHighlighted(
                isGreaterThanMeterReadings = production?.date !== null,
                highlightedDate = production?.date?.withOffsetSameLocal(ZoneOffset.UTC),
                barIsHighlighted = false,
                lineIsHighlighted = true
            )

            dataBinding.productionOf = calculateProductionPercentage(
                viewModel.currentConsumption.value,
                statsViewModel.consumptionDevice.value?.get()?.consumptionType,
                getConverter(viewModel.currentConsumption.value?.date?.withOffsetSameLocal(ZoneOffset.UTC))
            )
        }

        // Day changes from the parent are ignored until the device has loaded.
        statsViewModel.targetHourlyReading.observe(viewLifecycleOwner) { consumption ->
            if (statsViewModel.consumptionDevice.value?.get() == null)
                return@observe
            changeDayReading(consumption, getChartHandler())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        dataBinding = FragmentAutomaticDeviceProductionDailyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutomaticDeviceProductionDailyGraphFragment.viewModel
        }

        return dataBinding.root
    }
}
