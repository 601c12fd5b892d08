/*
 * Common base for consumption records: a period that begins at startDate and may have no endDate,
 * plus an optional forecast value and an optional measured value.
 */
package com.norriria.watts.feature.location.data.local.consumption.base

import androidx.compose.runtime.internal.StabilityInferred
import org.threeten.bp.OffsetDateTime

@StabilityInferred(parameters = 0)
abstract class BaseConsumptionEntity(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val forecastValue: Double?,
    val value: Double?
)
