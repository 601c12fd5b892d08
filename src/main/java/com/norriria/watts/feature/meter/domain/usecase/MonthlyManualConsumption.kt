/*
 * Groups one month's manually entered daily readings with that month's consumption in units and
 * currency.
 */
package com.norriria.watts.feature.meter.domain.usecase

import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList

/**
 * Both consumption totals are nullable, so callers must handle either one being absent.
 */
data class MonthlyManualConsumption(
    val month: YearMonth,
    val dailyReadings: ImmutableList<DailyMelviRio>,
    val consumptionInUnits: Double?,
    val consumptionInCurrency: Double?
)
