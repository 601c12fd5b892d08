/*
 * Holds one weather observation deserialised by Gson from JSON keys named in @SerializedName, and
 * maps it to the domain model. Every measurement is nullable, and only the observation date is
 * declared non-null. The mapping copies each value unchanged and gives the zone-less observation
 * time a UTC offset.
 */
package com.norriria.watts.feature.weather.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.weather.domain.model.WeatherDomainModel
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherResponse(
    @SerializedName("MaxTemp") val maximalTemperature: Double?,
    @SerializedName("MinTemp") val minimalTemperature: Double?,
    @SerializedName("WDir") val windDirection: Double?,
    @SerializedName("WSpeed") val windSpeed: Double?,
    @SerializedName("SHour") val sunshineDuration: Double?,
    @SerializedName("Dt") val observationDate: LocalDateTime,
) : Parcelable

fun WeatherResponse.toDomainModel(): WeatherDomainModel {
    // The parsed timestamp has no zone, so it is read as UTC without shifting the clock time. For
    // example, a local time of 12:00 becomes 12:00Z.
    val utcObservationDateTime = OffsetDateTime.of(observationDate, ZoneOffset.UTC)

    return WeatherDomainModel(
        maximalTemperature = maximalTemperature,
        minimalTemperature = minimalTemperature,
        windDirection = windDirection,
        windSpeed = windSpeed,
        sunshineDuration = sunshineDuration,
        observationDate = utcObservationDateTime,
    )
}
