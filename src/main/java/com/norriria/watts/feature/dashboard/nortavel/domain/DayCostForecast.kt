/*
 * Holds one day's price summary: minimum and maximum price, total cost, an optional average and
 * two ratio values.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import java.time.LocalDate

public data class DayCostForecast(
    val date: LocalDate,
    val minPrice: Double,
    val maxPrice: Double,
    val totalCost: Double,
    val averagePrice: Double?,
    val lowPriceRatio: Double,
    val averageAgainstRange: Double,
)
