/*
 * Declares the price-configuration HTTP endpoints: default (utility) price plans, and user price
 * plans either across all configurations or for a single device. Each call returns a Flow of the
 * parsed response body, with deletion emitting Unit.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.DevicePricePlanDefaultResponse
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.DevicePricePlanResponse
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.PostDevicePricePlanRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceConfigurationsApi {
    @GET("price-configurations/api/v1/defaultPrices")
    fun getUtilityPricePlans(): Flow<List<DevicePricePlanDefaultResponse>>

    /**
     * This overload takes no device id, so it reads the configurations endpoint without a device
     * segment; the data source calls it when deviceId is null.
     */
    @GET("price-configurations/api/v1/configurations")
    fun getUserPricePlans(): Flow<List<DevicePricePlanResponse>>

    @GET("price-configurations/api/v1/devices/{deviceId}/configurations")
    fun getUserPricePlans(@Path("deviceId") deviceId: String): Flow<List<DevicePricePlanResponse>>

    /**
     * Adding and deleting share the device-scoped path, and deletion adds the configuration id as
     * a further path segment to pick a single configuration.
     */
    @POST("price-configurations/api/v1/devices/{deviceId}/configurations")
    fun addUserPricePlan(@Path("deviceId") deviceId: String, @Body devicePricePlan: PostDevicePricePlanRequest): Flow<DevicePricePlanResponse>
    
    @DELETE("price-configurations/api/v1/devices/{deviceId}/configurations/{configurationId}")
    fun deleteUserPricePlan(@Path("deviceId") deviceId: String, @Path("configurationId") configurationId: String): Flow<Unit>
}
