/*
 * Holds one year's aggregated value, flags marking it minimum or maximum in units and currency,
 * and its monthly readings.
 */
package com.norriria.watts.core.consumption.domain.model

data class YearlyReading<T : Reading>(
    override val value: T,
    override val isMin: Boolean,
    override val isMax: Boolean,
    override val isMinInCurrency: Boolean,
    override val isMaxInCurrency: Boolean,
    val monthlyReadings: List<MonthlyReading<T>>
) : AggregatedReading<T>
