/*
 * Hourly aggregated reading that adds optional pricing, the measured quality of the value and the
 * isAllEstimatedTogether flag.
 */
package com.norriria.watts.core.consumption.domain.model

import com.norriria.watts.core.type.consumption.MeasuredQuality

data class HourlyReading<T: Reading>(
    override val value: T,
    override val isMin: Boolean,
    override val isMax: Boolean,
    override val isMinInCurrency: Boolean,
    override val isMaxInCurrency: Boolean,
    val pricing: Pricing?,
    val measuredQuality: MeasuredQuality,
    val isAllEstimatedTogether: Boolean
) : AggregatedReading<T>
