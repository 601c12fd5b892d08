/*
 * Declares Retrofit suspend endpoints for listing, creating, editing and deleting price-plan
 * configurations, either across all devices or for one device. Each call returns the raw Response,
 * so a non-2xx reply does not throw. Callers must check the status and a possibly null body
 * themselves.
 */
package com.norriria.watts.feature.user.data.source.remote

import com.norriria.watts.feature.dashboard.nortavel.data.remote.DevicePricePlanResponse
import com.norriria.watts.feature.dashboard.nortavel.data.remote.PostDevicePricePlanRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Deprecated("use velvonex DeviceConfigurationsApi")
interface DeviceConfigurationsService {

    @GET("price-configurations/api/v1/configurations")
    suspend fun getPricePlans(): Response<List<DevicePricePlanResponse>>

    /**
     * This overload differs from the first only by the deviceId parameter, which Retrofit encodes
     * into the path.
     */
    @GET("price-configurations/api/v1/devices/{deviceId}/configurations")
    suspend fun getPricePlans(
        @Path("deviceId") deviceId: String
    ): Response<List<DevicePricePlanResponse>>

    @POST("price-configurations/api/v1/devices/{deviceId}/configurations")
    suspend fun addPricePlan(
        @Path("deviceId") deviceId: String,
        @Body devicePricePlan: PostDevicePricePlanRequest
    ): Response<DevicePricePlanResponse>

    /**
     * Editing sends the same request type as creation, addressed by both the device id and the
     * configuration id.
     */
    @PUT("price-configurations/api/v1/devices/{deviceId}/configurations/{configurationId}")
    suspend fun editPricePlan(
        @Path("deviceId") deviceId: String,
        @Path("configurationId") configurationId: String,
        @Body devicePricePlan: PostDevicePricePlanRequest
    ): Response<DevicePricePlanResponse>

    /**
     * Response<Unit> carries no body, so success is read from the status code alone.
     */
    @DELETE("price-configurations/api/v1/devices/{deviceId}/configurations/{configurationId}")
    suspend fun deletePricePlan(
        @Path("deviceId") deviceId: String,
        @Path("configurationId") configurationId: String
    ): Response<Unit>
}
