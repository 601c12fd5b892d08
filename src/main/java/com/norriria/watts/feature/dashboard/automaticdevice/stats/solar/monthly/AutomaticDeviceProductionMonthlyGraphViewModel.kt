/*
 * Turns the selected daily consumption into a weekday-and-date label for the monthly chart. The
 * label is exposed read-only as currentConsumptionDate.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphViewModel
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

@StabilityInferred(parameters = 0)
class AutomaticDeviceProductionMonthlyGraphViewModel @Inject constructor(
    converterFactory: InstallationConverterFactory
) : BaseAutomaticDeviceProductionGraphViewModel<DailyConsumption>(converterFactory) {

    /**
     * No locale is passed, so names follow the default locale. In English, 5 March gives a short
     * weekday name, "05" and "March".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("EEE dd MMMM")

    /**
     * Computed only while observed. It throws IllegalStateException if the consumption or its date
     * is null.
     */
    private val currentConsumptionDateData = currentConsumption.map { consumption ->
        consumption?.date?.format(dateFormatter)
            ?: error("Consumption listener should only be triggered if consumption is present")
    }

    val currentConsumptionDate: LiveData<String> = currentConsumptionDateData
}
