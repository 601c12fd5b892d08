/*
 * Holds a consumption figure for one period, given by dates and periodId, beside a group's
 * minimum, maximum and mean, with scale percentages for both and a completeness value.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import org.threeten.bp.OffsetDateTime

data class ConsumptionStats(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime,
    val periodId: Int,
    val consumption: MeasuredUnit,
    val consumptionInScalePercentage: Int,
    val groupConsumptionMin: MeasuredUnit,
    val groupConsumptionMax: MeasuredUnit,
    val groupConsumptionMean: MeasuredUnit,
    val groupConsumptionInScalePercentage: Int,
    val completeness: ConsumptionCompleteness
)
