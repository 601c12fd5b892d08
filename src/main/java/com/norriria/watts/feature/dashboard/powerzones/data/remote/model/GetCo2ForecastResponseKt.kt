/*
 * Converts a parsed CO2 forecast entry into the domain model by copying its fields and adding the
 * value as a percentage of the day's average.
 */
package com.norriria.watts.feature.dashboard.powerzones.data.remote.model

import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel

fun GetCo2ForecastResponse.toDomainModel(): Co2DomainModel {
    return Co2DomainModel(
        observationDate = observationDate,
        value = value,
        averageValueOnDay = averageValueOnDay,
        percentDifference = (value * 100 / averageValueOnDay)
    )
}
