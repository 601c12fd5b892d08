/*
 * A year's consumption, split into months and totalled in units and in currency.
 */
package com.norriria.watts.feature.meter.domain.usecase

import java.time.Year
import kotlinx.collections.immutable.ImmutableList

data class YearlyManualConsumption(
    val year: Year,
    val monthlyConsumptions: ImmutableList<MonthlyManualConsumption>,
    val consumptionInUnits: Double,
    val consumptionInCurrency: Double
)
