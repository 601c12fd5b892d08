/*
 * Immutable one-day weather summary for the header, built from a weather domain model only when
 * all four measurements are present; otherwise the factory returns null.
 */
package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import java.time.LocalDate
import java.time.ZoneId

@Immutable
data class HeaderWeatherData(
    val date: LocalDate,
    val minTemp: Double,
    val maxTemp: Double,
    val sunshineHours: Double,
    val windSpeed: Double
) {
    companion object {
        /**
         * Turns the observation time into a calendar date in the given zone, so one instant can
         * fall on different dates in different zones; sunshineDuration goes into sunshineHours
         * without conversion.
         */
        fun fromLocationWeatherHistoryDomainModel(weather: LocationWeatherHistoryDomainModel, timeZone: ZoneId): HeaderWeatherData? =
            if (weather.windSpeed != null && weather.sunshineDuration != null && weather.minimalTemperature != null && weather.maximalTemperature != null) HeaderWeatherData(
                date = LocalDate.ofInstant(weather.observationDate.toInstant(), timeZone),
                minTemp = weather.minimalTemperature!!,
                maxTemp = weather.maximalTemperature!!,
                sunshineHours = weather.sunshineDuration!!,
                windSpeed = weather.windSpeed!!
            ) else null
    }
}
