/*
 * Converts a stored synchronisation-date row into its domain model, passing the postal code
 * through and converting the stored sync time with DateUtils.toUtcOffsetDateTime.
 */
package com.norriria.watts.feature.weather.data.local.sync

import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.weather.domain.model.LocationWeatherSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils

/**
 * The return type is inferred from the constructor call, so it is the domain model.
 */
fun LocationWeatherSynchronisationDateEntity.toDomainModel() =
    LocationWeatherSynchronisationDateDomainModel(
        postalCode = postalCode,
        syncDateTime = syncDateTime.toUtcOffsetDateTime(),
    )
