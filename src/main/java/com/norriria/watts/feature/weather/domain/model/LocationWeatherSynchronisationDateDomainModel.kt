/*
 * Pairs a postal code with a synchronisation timestamp that keeps its offset.
 */
package com.norriria.watts.feature.weather.domain.model

import java.time.OffsetDateTime

data class LocationWeatherSynchronisationDateDomainModel(
    val postalCode: String,
    val syncDateTime: OffsetDateTime
)
