/*
 * Adds a month-name label for the currently selected reading to the shared production graph logic,
 * mapped from the base class's currentConsumption and exposed through getCurrentConsumptionDate.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphViewModel
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

class AutomaticDeviceProductionYearlyGraphViewModel @Inject constructor(
    converterFactory: InstallationConverterFactory
) : BaseAutomaticDeviceProductionGraphViewModel<MonthlyConsumption>(converterFactory) {

    /**
     * MMMM gives the full month name in the default locale, such as July for any July date.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    /**
     * Maps a missing reading or missing date to an empty string, so the label is never null.
     */
    private val currentConsumptionDateLiveData = currentConsumption.map {
        it?.date?.format(monthFormatter).orEmpty()
    }

    fun getCurrentConsumptionDate(): LiveData<String> {
        return currentConsumptionDateLiveData
    }
}
