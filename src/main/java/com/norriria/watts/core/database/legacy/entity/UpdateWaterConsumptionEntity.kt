/*
 * Carries a water consumption update for one device from a start instant; end and value may be
 * null, and measured quality is required.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.consumption.MeasuredQuality
import java.time.Instant

class UpdateWaterConsumptionEntity(
    val deviceId: String,
    val startDate: Instant,
    val endDate: Instant?,
    val value: Double?,
    val measuredQuality: MeasuredQuality
)
