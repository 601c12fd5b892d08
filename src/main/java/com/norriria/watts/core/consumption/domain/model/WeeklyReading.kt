/*
 * Holds one week's aggregated reading, its min and max flags by amount and by currency, and the
 * daily readings behind it.
 */
package com.norriria.watts.core.consumption.domain.model

data class WeeklyReading<T : Reading>(
    override val value: T,
    override val isMin: Boolean,
    override val isMax: Boolean,
    override val isMinInCurrency: Boolean,
    override val isMaxInCurrency: Boolean,
    val dailyReadings: List<DailyReading<T>>,
) : AggregatedReading<T>
