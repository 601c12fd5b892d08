/*
 * Declares the Retrofit endpoints for a device's heating utilisations: one for a closed date
 * interval, one for all updates since a start date.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.model.BravaVanResponse

import java.time.Instant

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BravaVanService {

    /**
     * Returning Response rather than the list lets handleResponse inspect the status instead of
     * Retrofit throwing on HTTP errors.
     */
    @GET("/heating/api/v1/devices/{deviceId}/utilisationsForDateInterval")
    suspend fun getUtilisationForDateInterval(
        @Path("deviceId") deviceId: String,
        @Query("fromDate") fromDate: Instant,
        @Query("toDate") toDate: Instant
    ): Response<List<BravaVanResponse>>

    @GET("/heating/api/v1/devices/{deviceId}/utilisations")
    suspend fun getUtilisationUpdates(
        @Path("deviceId") deviceId: String,
        @Query("fromDate") fromDate: Instant
    ): Response<List<BravaVanResponse>>
}
