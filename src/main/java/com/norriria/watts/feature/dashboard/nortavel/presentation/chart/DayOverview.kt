package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

import java.math.BigDecimal
import java.time.OffsetDateTime

/** The average, cheapest and most expensive price of one day, shared by all its prices. */
data class DayOverview(
    val averagePriceOfTheDayValue: BigDecimal,
    val cheapestPriceDate: OffsetDateTime?,
    val cheapestPriceValue: BigDecimal?,
    val mostExpensivePriceDate: OffsetDateTime?,
    val mostExpensivePriceValue: BigDecimal?
)
