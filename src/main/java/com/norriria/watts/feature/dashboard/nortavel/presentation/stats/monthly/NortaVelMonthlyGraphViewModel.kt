/*
 * Monthly variant of the price graph view model. It gives BasePricesGraphViewModel a day-level and
 * a month-level formatter, uses the day's average price as the current price, and always reports
 * the status as MissingValue.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphViewModel
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import java.time.format.DateTimeFormatter

/**
 * These top-level formatters are created once, when the file's class is first loaded, so
 * Locale.getDefault() is read only once. A later locale change is not reflected.
 */
private val dayDateFormatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.getDefault())
private val monthDateFormatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())

class NortaVelMonthlyGraphViewModel @Inject constructor(
    currencyRepository: CurrencyRepository,
    electricityPriceRepository: ElectricityPriceRepository,
) : BasePricesGraphViewModel(currencyRepository, electricityPriceRepository) {
    // Returns the full day pattern (weekday, day, month, year). The property named
    // currentPriceDayFormatter below returns the month-and-year pattern instead.
    override val currentPriceDateFormatter: DateTimeFormatter
        get() = dayDateFormatter

    override val currentPriceDayFormatter: DateTimeFormatter
        get() = monthDateFormatter

    // Reads only averagePriceOfTheDayValue from the day overview, whatever the parameter name
    // suggests about hourly data.
    override fun getCurrentPriceForUnits(nortaVelHourly: ElectricityPriceDetailed): BigDecimal {
        return nortaVelHourly.dayOverview.averagePriceOfTheDayValue
    }

    // Ignores its input and always returns MissingValue.
    override fun getCurrentPriceStatus(nortaVelHourly: ElectricityPriceDetailed): ConsumptionStatus {
        return ConsumptionStatus.MissingValue
    }
}
