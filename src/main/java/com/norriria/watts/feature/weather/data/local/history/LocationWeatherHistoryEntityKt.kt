/*
 * Converts weather history records between the database entity and the domain model. Every field
 * is copied unchanged except the observation date, which is an Instant on the entity side and an
 * OffsetDateTime on the domain side.
 */
package com.norriria.watts.feature.weather.data.local.history

import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import com.norriria.watts.util.DateUtils

/**
 * The entity keeps no offset, so the offset of the returned date comes entirely from
 * DateUtils.toUtcOffsetDateTime.
 */
fun LocationWeatherHistoryEntity.toDomainModel(): LocationWeatherHistoryDomainModel {
    return LocationWeatherHistoryDomainModel(
        postalCode = postalCode,
        maximalTemperature = maximalTemperature,
        minimalTemperature = minimalTemperature,
        windDirection = windDirection,
        windSpeed = windSpeed,
        sunshineDuration = sunshineDuration,
        observationDate = observationDate.toUtcOffsetDateTime(),
    )
}

/**
 * OffsetDateTime.toInstant keeps the moment but drops the offset: 10:00+02:00 is stored as 08:00Z.
 * A round trip therefore preserves the moment, not the original offset.
 */
fun LocationWeatherHistoryDomainModel.toEntity(): LocationWeatherHistoryEntity {
    return LocationWeatherHistoryEntity(
        postalCode = postalCode,
        maximalTemperature = maximalTemperature,
        minimalTemperature = minimalTemperature,
        windDirection = windDirection,
        windSpeed = windSpeed,
        sunshineDuration = sunshineDuration,
        observationDate = observationDate.toInstant(),
    )
}
