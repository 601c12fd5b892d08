/*
 * Carries weather measurements for one observation date, with no postal code attached.
 */
package com.norriria.watts.feature.weather.domain.model

import java.time.OffsetDateTime

/**
 * Every measurement defaults to null, so callers must supply only observationDate.
 */
data class WeatherDomainModel(
    val maximalTemperature: Double? = null,
    val minimalTemperature: Double? = null,
    val windDirection: Double? = null,
    val windSpeed: Double? = null,
    val sunshineDuration: Double? = null,
    val observationDate: OffsetDateTime
)
