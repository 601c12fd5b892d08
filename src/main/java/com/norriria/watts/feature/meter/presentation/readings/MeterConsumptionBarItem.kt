/*
 * Pairs a calendar date with a numeric value for one chart bar.
 */
package com.norriria.watts.feature.meter.presentation.readings

import java.time.LocalDate

data class MeterConsumptionBarItem(
    val date: LocalDate,
    val value: Double
)
