/*
 * Carries a water forecast update for one device: the start instant is required, while end and
 * forecast value may be null.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

class UpdateWaterConsumptionForecastEntity(
    val deviceId: String,
    val startDate: Instant,
    val endDate: Instant?,
    val forecastValue: Double?
)
