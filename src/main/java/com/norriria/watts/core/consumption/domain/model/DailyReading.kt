/*
 * Daily aggregated reading that also holds its hourly breakdown and a flag,
 * isAllEstimatedTogether, for the day as a whole.
 */
package com.norriria.watts.core.consumption.domain.model

data class DailyReading<T: Reading>(
    override val value: T,
    override val isMin: Boolean,
    override val isMax: Boolean,
    override val isMinInCurrency: Boolean,
    override val isMaxInCurrency: Boolean,
    val hourlyReadings: List<HourlyReading<T>>,
    val isAllEstimatedTogether: Boolean
) : AggregatedReading<T>
