/*
 * Carries a heating forecast update for one device and start instant, with nullable end, volume
 * forecast and forecast value.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

class UpdateHeatingConsumptionForecastEntity(
    val deviceId: String,
    val startDate: Instant,
    val endDate: Instant?,
    val volumeForecast: Double?,
    val forecastValue: Double?
)
