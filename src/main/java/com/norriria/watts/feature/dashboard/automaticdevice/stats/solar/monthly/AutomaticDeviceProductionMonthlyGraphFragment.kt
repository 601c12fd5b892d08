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
import com.norriria.watts.util.LiveDataUtils

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoField

@StabilityInferred(parameters = 0)
class AutomaticDeviceProductionMonthlyGraphFragment : BaseAutomaticDeviceProductionGraphFragment<AutomaticDeviceProductionMonthlyGraphViewModel, DailyConsumption>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionMonthlyGraphViewModel>

    /**
     * Shared with the parent fragment; only valid once attached to a parent.
     */
    private val statsViewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    override val viewModel: AutomaticDeviceProductionMonthlyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionMonthlyGraphViewModel::class.java]
    }

    /**
     * Bound to the view lifecycle; only usable between onCreateView and view destruction.
     */
    private var dataBinding: FragmentAutomaticDeviceProductionMonthlyGraphBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) { consumptionDevice ->
            updateVerticalGraph(dataBinding.bcDailyConsumption, consumptionDevice.device, 13f)
        }

        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.dailyConsumptions,
            statsViewModel.dailyProduction
        ).observe(viewLifecycleOwner) { (device, dailyConsumptions, dailyProduction) ->
            if (device == null) {
                // Nothing is drawn until a device is known.
                return@observe
            }

            // Consumption and production bars of the same day share its x.
            loadEntries(dataBinding.bcDailyConsumption, dailyConsumptions, dailyProduction, 13f, ::dayOf)
        }

        // Target readings are ignored until a device is loaded.
        statsViewModel.targetDailyReading.observe(viewLifecycleOwner) { consumption ->
            if (statsViewModel.consumptionDevice.value == null)
                return@observe
            consumption?.let { moveToTarget(dataBinding.bcDailyConsumption, it, ::dayOf) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentAutomaticDeviceProductionMonthlyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutomaticDeviceProductionMonthlyGraphFragment.viewModel
        }
        // A tap reselects the default hour of the shown day; does nothing while no consumption is
        // current.
        dataBinding.bcDailyData.setOnClickListener {
            viewModel.currentConsumption.value?.let { selectDefaultDay(it) }
        }

        return dataBinding.root
    }

    // Prefers the noon hour with consumption, otherwise the first hour of that day
    private fun selectDefaultDay(dailyConsumption: DailyConsumption) {
        fun isSameDay(date: OffsetDateTime) = dayOf(date) == dayOf(dailyConsumption.date)
        val hourlyConsumption =
            dailyConsumption.hourlyConsumptions.find { isSameDay(it.date) && it.totalConsumption > 0.0 && it.date.hour == 12 }
                ?: dailyConsumption.hourlyConsumptions.find { isSameDay(it.date) }
        // When no hour of that day is found, no selection event is posted.
        hourlyConsumption?.date?.let {
            statsViewModel.onDaySelected.value = Event(it)
        }
    }

    private companion object {
        /**
         * PROLEPTIC_MONTH is year * 12 + month - 1, so year and month are compared together: the
         * same month a year apart differs by 12. Local fields only; offsets are ignored.
         */
        fun isSameMonth(date1: OffsetDateTime, date2: OffsetDateTime): Boolean {
            return date1.getLong(ChronoField.PROLEPTIC_MONTH) == date2.getLong(ChronoField.PROLEPTIC_MONTH)
        }
    }
}
