/*
 * Declares the Retrofit endpoints for one device's heating data: consumption and forecast lists,
 * each fetchable either from a start instant or only for records newer than an instant. All calls
 * suspend and return the raw Response, so callers must check the status and body themselves.
 */
package com.norriria.watts.feature.location.data.remote.consumption.heating

import com.norriria.watts.feature.location.data.remote.consumption.heating.model.HeatingConsumptionForecastResponse
import com.norriria.watts.feature.location.data.remote.consumption.heating.model.HeatingConsumptionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.time.Instant

interface HeatingConsumptionService {
    @GET("/heating/api/v1/devices/{deviceId}/consumption")
    suspend fun getConsumptionsForDevice(
        @Path("deviceId") deviceId: String,
        @Query("fromDate") fromDate: Instant
    ): Response<List<HeatingConsumptionResponse>>

    /**
     * Same path as the full consumption query plus /recent; the instant is sent as newerThan
     * instead of fromDate.
     */
    @GET("/heating/api/v1/devices/{deviceId}/consumption/recent")
    suspend fun getConsumptionsForDeviceCreateAfter(
        @Path("deviceId") deviceId: String,
        @Query("newerThan") fromDate: Instant
    ): Response<List<HeatingConsumptionResponse>>

    @GET("/heating/api/v1/devices/{deviceId}/forecasts")
    suspend fun getForecastsForDevice(
        @Path("deviceId") deviceId: String,
        @Query("fromDate") fromDate: Instant
    ): Response<List<HeatingConsumptionForecastResponse>>

    /**
     * Mirrors the consumption pair: /recent with newerThan, versus fromDate in the query above.
     */
    @GET("/heating/api/v1/devices/{deviceId}/forecasts/recent")
    suspend fun getForecastsForDeviceCreatedAfter(
        @Path("deviceId") deviceId: String,
        @Query("newerThan") fromDate: Instant,
    ): Response<List<HeatingConsumptionForecastResponse>>
}
