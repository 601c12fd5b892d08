/*
 * Holds the three overview dates; every field is nullable and defaults to null, so an empty
 * instance is valid.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import java.time.LocalDateTime

@Immutable
data class HomegridEnergyAccumulatedOverviewDates(
    val yesterday: LocalDate? = null,
    val today: LocalDate? = null,
    val tomorrowUntil: LocalDateTime? = null,
)
