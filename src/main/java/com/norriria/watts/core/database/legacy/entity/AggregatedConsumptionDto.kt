/*
 * Groups one device's consumption with three forecast figures and the Int counts of values and
 * forecasts behind them.
 */
package com.norriria.watts.core.database.legacy.entity

data class AggregatedConsumptionDto(
    val deviceId: String,
    val consumption: Double,
    val forecastForConsumptions: Double,
    val forecastUntilNow: Double,
    val fullPeriodForecast: Double,
    val valueCount: Int,
    val forecastCountUntilNow: Int,
    val forecastCountInRange: Int
)
