/*
 * Describes consumption over one period between two offset date-times, together with its period id
 * and a completeness value from the details feature.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model

import com.norriria.watts.feature.dashboard.consumptionstats.details.ConsumptionCompleteness
import org.threeten.bp.OffsetDateTime

data class PeriodConsumption (
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime,
    val periodId: Int,
    val consumption: Double,
    val completeness: ConsumptionCompleteness
)
