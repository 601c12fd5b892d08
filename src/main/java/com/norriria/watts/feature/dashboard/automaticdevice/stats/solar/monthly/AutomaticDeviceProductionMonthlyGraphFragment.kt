/*
 * Draws the monthly solar chart of an automatic device, with one bar per day for consumption and
 * for production, and keeps the production percentage in step with the selected day. Device, daily
 * consumptions and daily production come from the parent's shared stats ViewModel and are merged
 * into one rebuild of the chart data. The fragment's own ViewModel holds the selected consumption
 * and production points. Tapping the chart turns the selected day into an hour and posts it back
 * to the stats ViewModel as an event. Observers in onActivityCreated rely on the binding set in
 * onCreateView.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider

import com.norriria.watts.common.events.Event
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.databinding.FragmentAutomaticDeviceProductionMonthlyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.LiveDataUtils

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoField

@StabilityInferred(parameters = 0)
class AutomaticDeviceProductionMonthlyGraphFragment : BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionMonthlyGraphViewModel, DailyConsumption>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionMonthlyGraphViewModel>

    /**
     * Parent-scoped, so sibling graph fragments read and write the same stats ViewModel.
     */
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    override val viewModel: AutomaticDeviceProductionMonthlyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionMonthlyGraphViewModel::class.java]
    }

    private var dataBinding: FragmentAutomaticDeviceProductionMonthlyGraphBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once a device is present, this starts watching meter readings, turns on production mode
        // for the daily data chart and sets green_75 as its highlight colour for the device's
        // consumption type.
        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) { consumptionDevice ->
            consumptionDevice.ifPresent { device ->
                observeModifiedMeterReadings()

                dataBinding.bcDailyData.isProductionEnabled = true

                val selectedColor = dataBinding.bcDailyData.getColorValue(com.norriria.watts.R.color.green_75)
                dataBinding.bcDailyData.setSelectedHighlightColor(device.consumptionType, selectedColor)
            }
        }

        // Emissions without a device are dropped. Old values are cleared first so that repeated
        // emissions do not stack data sets. The consumption set is added even when empty,
        // production only when non-empty. Both share a bar width derived from the number of
        // consumption days, so their bars line up.
        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.dailyConsumptions,
            statsViewModel.dailyProduction
        ).observe(viewLifecycleOwner) { (device, dailyConsumptions, dailyProduction) ->
            if (device == null) {
                return@observe
            }

            val barWidth = getBarWidth(dailyConsumptions.size)
            dataBinding.bcDailyConsumption.data.clearValues()
            addDailyConsumptionDataSet(
                source = dailyConsumptions,
                type = defaultLabel,
                range = consumptionRange,
                barWidth = barWidth
            )

            if (dailyProduction.isNotEmpty()) {
                addDailyConsumptionDataSet(
                    source = dailyProduction,
                    type = productionLabel,
                    range = productionRange,
                    barWidth = barWidth
                )
            }

            getChartHandler().adjustCenterLine(productionBarChart = true)
        }

        // The converter is chosen for the selected date moved to UTC with the same local time,
        // e.g. 00:00+01:00 becomes 00:00Z.
        viewModel.currentConsumption.observe(viewLifecycleOwner) { consumption ->
            dataBinding.productionOf = calculateProductionPercentage(
                consumption,
                statsViewModel.consumptionDevice.value?.get()?.consumptionType,
                getConverter(viewModel.currentConsumption.value?.date?.withOffsetSameLocal(ZoneOffset.UTC))
            )
        }

        // Highlights the line, not the bar, then recomputes the percentage from the current
        // consumption so either selection refreshes it.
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

        // Ignored until the device has loaded.
        statsViewModel.targetDailyReading.observe(viewLifecycleOwner) { consumption ->
            if (statsViewModel.consumptionDevice.value?.get() == null)
                return@observe
            changeDayReading(consumption, getChartHandler())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentAutomaticDeviceProductionMonthlyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutomaticDeviceProductionMonthlyGraphFragment.viewModel
        }
        // Tapping does nothing while no consumption is selected.
        dataBinding.bcDailyData.setOnClickListener {
            viewModel.currentConsumption.value?.let { selectDefaultDay(it) }
        }

        return dataBinding.root
    }

    /**
     * Adds one data set whose x labels are days of month, e.g. 7 March gives "7". The bounds come
     * from range.first and range.second. The visible data range is set again after every added
     * set.
     */
    private fun addDailyConsumptionDataSet(
        source: List<DailyConsumption>,
        type: String,
        range: Pair<Int, Int>,
        barWidth: Float
    ) {
        dataBinding.bcDailyConsumption.data.addDataSet(
            createDataSet(
                source,
                type,
                { it.date.dayOfMonth.toString() },
                { dailyConsumptionDateDataSelector(it) },
                range.first,
                range.second,
                barWidth
            )
        )
        dataBinding.bcDailyConsumption.updateChartVisibleDataRange(13f)
    }

    // Prefers the noon hour with consumption, otherwise the first hour of that day
    private fun selectDefaultDay(dailyConsumption: DailyConsumption) {
        fun isSameDay(date: OffsetDateTime) = DateUtils.isSameDayAs(date, dailyConsumption.date)
        // Example: hours 11 (0.4), 12 (0.0) and 13 (0.5) on that day. The first search fails
        // because 12 has no consumption, so the fallback returns the first same-day entry in list
        // order, here hour 11.
        val hourlyConsumption =
            dailyConsumption.hourlyConsumptions.find { isSameDay(it.date) && it.totalConsumption > 0.0 && it.date.hour == 12 }
                ?: dailyConsumption.hourlyConsumptions.find { isSameDay(it.date) }
        // No event is posted when no hour of that day exists. The Event wraps the date for
        // observers of the shared onDaySelected.
        hourlyConsumption?.date?.let {
            statsViewModel.onDaySelected.value = Event(it)
        }
    }

    private companion object {
        /**
         * PROLEPTIC_MONTH counts months from year 0, so year and month are compared together.
         * March 2023 and March 2024 differ by 12 and are not equal.
         */
        fun isSameMonth(date1: OffsetDateTime, date2: OffsetDateTime): Boolean {
            return date1.getLong(ChronoField.PROLEPTIC_MONTH) == date2.getLong(ChronoField.PROLEPTIC_MONTH)
        }
    }
}
