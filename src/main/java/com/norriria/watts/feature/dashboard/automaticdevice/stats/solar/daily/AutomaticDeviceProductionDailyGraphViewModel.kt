/*
 * Turns the selected hourly consumption into an hour-range label for the daily chart. The label is
 * exposed read-only as currentConsumptionDate.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphViewModel
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

@StabilityInferred(parameters = 0)
class AutomaticDeviceProductionDailyGraphViewModel @Inject constructor(
    converterFactory: InstallationConverterFactory
) : BaseAutomaticDeviceProductionGraphViewModel<HourlyConsumption>(converterFactory) {

    /**
     * H is the unpadded hour of day, so a reading at 09:30 formats as "9:00 - 9:59". The locale is
     * taken once, when the ViewModel is built.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("H:00 - H:59", Locale.getDefault())

    /**
     * Computed only while observed. It throws IllegalStateException if the current consumption or
     * its date is null.
     */
    private val currentConsumptionDateData = currentConsumption.map { consumption ->
        consumption?.date?.format(dateFormatter)
            ?: error("Consumption listener should only be triggered if consumption is present")
    }

    val currentConsumptionDate: LiveData<String> = currentConsumptionDateData
}
