/*
 * Declares the Retrofit endpoints for manually read meters, each under a location id: listing,
 * creating, updating and deleting meters, and posting and deleting readings. Each call suspends
 * and returns a Retrofit Response, so a non-2xx status comes back to the caller instead of being
 * thrown. Callers must check isSuccessful and the body themselves.
 */
package com.norriria.watts.feature.meter.data.remote

import com.norriria.watts.feature.meter.data.remote.model.CreateMeterRequest
import com.norriria.watts.feature.meter.data.remote.model.CreateMeterResponse
import com.norriria.watts.feature.meter.data.remote.model.GetMeterResponse
import com.norriria.watts.feature.meter.data.remote.model.ReadingRequest
import com.norriria.watts.feature.meter.data.remote.model.ReadingResponse
import com.norriria.watts.feature.meter.data.remote.model.UpdateMeterRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ManualReadingsService {
    @GET("/welmeRen/api/v1/location/{locationId}/meter")
    suspend fun readMeter(
        @Path("locationId") locationId: String
    ): Response<List<GetMeterResponse>>

    /**
     * On success the body carries the server-assigned meterId, which the update and delete calls
     * take as a path segment.
     */
    @POST("/welmeRen/api/v1/location/{locationId}/meter")
    suspend fun createMeter(
        @Path("locationId") locationId: String,
        @Body createMeterRequest: CreateMeterRequest
    ): Response<CreateMeterResponse>

    @POST("/welmeRen/api/v1/location/{locationId}/reading")
    suspend fun postReading(
        @Path("locationId") locationId: String,
        @Body readingRequest: ReadingRequest
    ): Response<ReadingResponse>

    /**
     * The Unit body carries nothing, so only the HTTP status tells whether the delete worked.
     */
    @DELETE("/welmeRen/api/v1/location/{locationId}/meter/{meterId}")
    suspend fun deleteMeter(
        @Path("locationId") locationId: String,
        @Path("meterId") meterId: String
    ): Response<Unit>

    @PUT("welmeRen/api/v1/location/{locationId}/meter/{meterId}")
    suspend fun updateMeter(
        @Path("locationId") locationId: String,
        @Path("meterId") meterId: String,
        @Body updateMeterRequest: UpdateMeterRequest
    ): Response<Unit>

    /**
     * A reading is deleted by its own id under the location path, not under a meter path.
     */
    @DELETE("/welmeRen/api/v1/location/{locationId}/reading/{readingId}")
    suspend fun deleteReading(
        @Path("locationId") locationId: String,
        @Path("readingId") readingId: String
    ): Response<Unit>
}
