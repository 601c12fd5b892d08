/*
 * Declares the Retrofit endpoints that RemoteDataSource calls: readings and forecasts for one
 * device, each either from a start date or only the recent ones newer than an instant. Every
 * method returns the raw Response, so on a non-2xx status Retrofit hands back the status and error
 * body instead of throwing.
 */
package com.norriria.watts.feature.location.data.remote.consumption.water

import com.norriria.watts.feature.location.data.remote.consumption.water.model.WaterConsumptionResponse
import java.time.Instant
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WaterConsumptionService {
    @GET("/water/api/consumptions/{deviceId}")
    suspend fun getConsumptionsForDevice(
        @Path("deviceId")
        deviceId: String,
        @Query("startDate")
        fromDate: Instant
    ): Response<List<WaterConsumptionResponse>>

    /**
     * The recent variants send the instant as the newerThan query parameter rather than startDate.
     */
    @GET("/water/api/consumptions/{deviceId}/recent")
    suspend fun getConsumptionsForDeviceCreateAfter(
        @Path("deviceId")
        deviceId: String,
        @Query("newerThan")
        fromDate: Instant
    ): Response<List<WaterConsumptionResponse>>

    @GET("/water/api/forecasts/{deviceId}")
    suspend fun getForecastsForDevice(
        @Path("deviceId")
        deviceId: String,
        @Query("startDate")
        fromDate: Instant
    ): Response<List<WaterConsumptionResponse>>

    @GET("/water/api/forecasts/{deviceId}/recent")
    suspend fun getForecastsForDeviceCreatedAfter(
        @Path("deviceId")
        deviceId: String,
        @Query("newerThan")
        fromDate: Instant
    ): Response<List<WaterConsumptionResponse>>
}
