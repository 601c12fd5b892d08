/*
 * Pairs an id and a date with a reading value, plus consumption in units and in currency, both of
 * which may be null.
 */
package com.norriria.watts.feature.meter.domain.usecase

import java.time.LocalDate

data class DailyMelviRio(
    val id: String,
    val date: LocalDate,
    val reading: Double,
    val consumptionInUnits: Double?,
    val consumptionInCurrency: Double?,
)
