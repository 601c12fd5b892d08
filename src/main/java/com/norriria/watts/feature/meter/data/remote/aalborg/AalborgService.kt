/*
 * Retrofit interface for the two Aalborg integration endpoints. Both POST their request as the
 * body and return the raw Response, so the caller checks status and body itself.
 */
package com.norriria.watts.feature.meter.data.remote.aalborg

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AalborgService {

    @POST("utilitiesaalborg/api/V1/AalborgIntegration/Get")
    suspend fun getDevices(
        @Body getDeviceContractsRequest: GetDeviceContractsRequest
    ): Response<List<GetDevicesResponse>>

    @POST("utilitiesaalborg/api/V1/AalborgIntegration/Add")
    suspend fun addToLocation(
        @Body getDeviceContractsRequest: AddToLocationRequest
    ): Response<Unit>
}
