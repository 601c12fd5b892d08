/*
 * Gson model of one CO2 forecast entry, plus its mapping to the domain model with a derived
 * percentage.
 */
package com.norriria.watts.feature.dashboard.powerzones.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel

import java.time.Instant

@Keep
@StabilityInferred(parameters = 1)
data class Co2EmissionResponse(
    @SerializedName("StartDate") val observationDate: Instant,
    @SerializedName("Value") val value: Double,
    @SerializedName("DailyAverage") val averageValueOnDay: Double,
)

/**
 * percentDifference is value as a percent of the daily average, so value 150 over average 100
 * gives 150.0; a zero average gives Infinity, or NaN if value is also zero.
 */
fun Co2EmissionResponse.toDomainModel() = Co2DomainModel(
    observationDate = observationDate,
    value = value,
    averageValueOnDay = averageValueOnDay,
    percentDifference = value * 100 / averageValueOnDay
)
