/*
 * Carries a heating consumption update for one device from a start instant; end, value and volume
 * may be null, but measured quality is required.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.consumption.MeasuredQuality
import java.time.Instant

class UpdateHeatingConsumptionEntity(
    val deviceId: String,
    val startDate: Instant,
    val endDate: Instant?,
    val value: Double?,
    val volume: Double?,
    val measuredQuality: MeasuredQuality
)
