/*
 * Holds one postal code's weather observation at a given date, and any measurement that is absent
 * stays null.
 */
package com.norriria.watts.feature.weather.domain.model

import java.time.OffsetDateTime

data class LocationWeatherHistoryDomainModel(
    val postalCode: String,
    val maximalTemperature: Double?,
    val minimalTemperature: Double?,
    val windDirection: Double?,
    val windSpeed: Double?,
    val sunshineDuration: Double?,
    val observationDate: OffsetDateTime
)
