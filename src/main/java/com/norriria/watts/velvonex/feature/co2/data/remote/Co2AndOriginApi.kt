/*
 * Declares the Retrofit endpoint that returns CO2 and energy-origin entries for one country as a
 * Flow of response lists.
 */
package com.norriria.watts.velvonex.feature.co2.data.remote

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Co2AndOriginApi {

    /**
     * The country code fills the path segment. Retrofit leaves out any query parameter whose value
     * is null, and toUtc defaults to null so callers can skip it.
     */
    @GET("waas/api/v1/countries/{countryCode}/co2AndOrigin")
    fun fetchCo2AndOrigin(
        @Path(value = "countryCode") countryCode: String,
        @Query(value = "lat") lat: Double?,
        @Query(value = "lon") lon: Double?,
        @Query(value = "modifiedAfter") modifiedAfterUtc: Instant?,
        @Query(value = "from") fromUtc: Instant?,
        @Query(value = "to") toUtc: Instant? = null,
    ): Flow<List<Co2Response>>
}
