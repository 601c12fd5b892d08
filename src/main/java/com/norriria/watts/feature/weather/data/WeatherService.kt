/*
 * Declares the Retrofit call that fetches weather history for a postal code from a start time,
 * returning the raw response so the repository checks success and body itself.
 */
package com.norriria.watts.feature.weather.data

import com.norriria.watts.feature.weather.data.model.WeatherResponse
import java.time.OffsetDateTime
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface WeatherService {
    @GET("/weather/api/v2/Forecast/History")
    suspend fun getWeatherHistory(
        @Query("postalCode") postalCode: String,
        @Query("from") startingFromDate: OffsetDateTime,
        @Query("granularity") dataFrequence: String,
    ): Response<List<WeatherResponse>>
}
