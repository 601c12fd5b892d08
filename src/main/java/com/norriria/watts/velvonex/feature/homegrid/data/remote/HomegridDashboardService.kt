/*
 * Retrofit interface for the daily performance endpoint, filling both path segments from the IDs
 * and sending the date range as query parameters.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.responsekserial.DailyPerformanceResponse
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomegridDashboardService {
    /**
     * Returning Flow directly needs a call adapter that supports it. Without a registered string
     * converter, Retrofit writes each LocalDate with toString().
     */
    @GET("/homegrid/api/v2/internalHomeGrid/{deviceId}/locations/{locationId}/daily-performance")
    fun getDailyPerformance(
        @Path("deviceId") deviceId: String,
        @Path("locationId") locationId: String,
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate
    ): Flow<DailyPerformanceResponse>
}
