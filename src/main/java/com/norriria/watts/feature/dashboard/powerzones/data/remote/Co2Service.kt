/*
 * Retrofit definition of the CO2 forecast request: locationId fills the path segment, both
 * instants go out as the from and to query parameters, and non-2xx statuses come back in Response
 * rather than being thrown.
 */
package com.norriria.watts.feature.dashboard.powerzones.data.remote

import com.norriria.watts.feature.dashboard.powerzones.data.remote.model.Co2EmissionResponse

import java.time.Instant

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Co2Service {

    @GET("/energyzone/api/v2/Locations/{locationId}/CO2/Forecasts")
    suspend fun getCo2Emissions(
        @Path("locationId") locationId: String,
        @Query("from") fromUtc: Instant,
        @Query("to") to: Instant
    ): Response<List<Co2EmissionResponse>>
}
