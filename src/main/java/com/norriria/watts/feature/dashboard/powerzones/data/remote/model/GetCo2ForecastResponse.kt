/*
 * Holds one CO2 forecast entry whose JSON keys StartDate, Value and DailyAverage Gson maps onto
 * these fields; @Keep retains the class during shrinking.
 */
package com.norriria.watts.feature.dashboard.powerzones.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.time.Instant

@Keep
data class GetCo2ForecastResponse(
    @SerializedName("StartDate") val observationDate: Instant,
    @SerializedName("Value") val value: Double,
    @SerializedName("DailyAverage") val averageValueOnDay: Double
)
