/*
 * Holds one span between two readings: its inclusive dates, closing reading and daily average.
 */
package com.norriria.watts.feature.meter.domain.usecase

import java.time.LocalDate

internal data class ConsumptionInterval(
    val startDate: LocalDate,
    val endInclusiveDate: LocalDate,
    val endReading: DailyMelviRio,
    val averageConsumption: Double,
)
