/*
 * Declares a Retrofit endpoint that fetches one device's consumption readings between two dates,
 * filling deviceId into the path and sending both dates as query parameters.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.feature.location.data.local.consumption.electricity.model.ElectricityConsumptionResponseWithDescription

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ElectricityConsumptionService {
    /**
     * With a Response return type, HTTP error codes come back inside the Response rather than
     * being thrown.
     */
    @GET(ELECTRICITY_CONSUMPTION_UPDATE_PATH)
    suspend fun getReadingsByDevice(
        @Path(value = "deviceId") deviceId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ElectricityConsumptionResponseWithDescription>
}
