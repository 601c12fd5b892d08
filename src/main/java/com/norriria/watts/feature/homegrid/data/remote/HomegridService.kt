/*
 * Declares the Retrofit HTTP API for a homegrid device: binding, inverter, system and geo-location
 * settings, live mode, subscriptions, connectivity and network data. Each call is a suspend
 * function returning retrofit2.Response, so a non-2xx status comes back as a Response rather than
 * an exception, and callers must check isSuccessful and read the error body themselves. Endpoints
 * under homeGrid address a device by serial number, while overloads under internalHomeGrid address
 * it by device and location ids. Retrofit binds @Path values by name and URL-encodes them.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.norriria.watts.feature.homegrid.data.remote.model.SystemSettingsRemote
import com.norriria.watts.feature.homegrid.data.remote.request.HomeGridLiveModeRequest
import com.norriria.watts.feature.homegrid.data.remote.request.HomegridBindingApprovalRequest
import com.norriria.watts.feature.homegrid.data.remote.request.HomegridCreateSubscriptionRequest
import com.norriria.watts.feature.homegrid.data.remote.request.HomegridGeoLocationRequest
import com.norriria.watts.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridAllSettingsResponse
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridGeoLocationResponse
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridInitiateBindingResponse
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridInverterAutoDiscoveryResponse
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridInverterSettingsResponse
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridNetworkConfigurationResponse
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridSystemSettingsResponse

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface HomegridService {

    /**
     * POST with no request body; the device is identified only by the serial number in the path.
     */
    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/binding")
    suspend fun initiateBinding(@Path("serialNumber") serialNumber: String): Response<HomegridInitiateBindingResponse>

    /**
     * Response<Unit> means any response body is discarded, so success is judged from the status
     * code alone.
     */
    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/bindingApproval")
    suspend fun approveBinding(
        @Path("serialNumber") serialNumber: String,
        @Body pinCode: HomegridBindingApprovalRequest
    ): Response<Unit>

    /**
     * The GET here and the POST below share one path and are told apart only by the HTTP method.
     */
    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/inverterSettings")
    suspend fun getInverterSettings(@Path("serialNumber") serialNumber: String): Response<HomegridInverterSettingsResponse>

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/inverterDiscovery")
    suspend fun autoDiscoverInverterSettings(
        @Path("serialNumber") serialNumber: String
    ): Response<HomegridInverterAutoDiscoveryResponse>

    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/inverterSettings")
    suspend fun saveInverterSettings(
        @Path("serialNumber") serialNumber: String,
        @Body inverterSettings: HomegridInverterSettingsRequest
    ): Response<Unit>

    /**
     * The parameter order is locationId then deviceId, the reverse of their order in the path.
     * Callers must pass locationId first, because both are Strings and a swap would still compile.
     */
    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/inverterDiscovery")
    suspend fun autoDiscoverInverterSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String
    ): Response<HomegridInverterAutoDiscoveryResponse>

    @POST("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/inverterSettings")
    suspend fun saveInverterSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Body inverterSettings: HomegridInverterSettingsRequest
    ): Response<Unit>

    /**
     * Returns the settings as HomegridSystemSettingsResponse, but the save calls below send
     * SystemSettingsRemote, so reads and writes use different types.
     */
    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/systemSettings")
    suspend fun getSystemSettings(@Path("serialNumber") serialNumber: String): Response<HomegridSystemSettingsResponse>

    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/systemSettings")
    suspend fun saveSystemSettings(
        @Path("serialNumber") serialNumber: String,
        @Body systemSettings: SystemSettingsRemote
    ): Response<Unit>

    @POST("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/systemSettings")
    suspend fun saveSystemSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Body systemSettings: SystemSettingsRemote
    ): Response<Unit>

    /**
     * Start and stop live mode both send the same request type by PUT to a dashboard path that
     * names no device.
     */
    @PUT("/homegrid/api/v1/dashboard/startLiveMode")
    suspend fun startLiveMode(@Body homeGridLiveModeRequest: HomeGridLiveModeRequest): Response<Unit>

    @PUT("/homegrid/api/v1/dashboard/stopLiveMode")
    suspend fun stopLiveMode(@Body homeGridLiveModeRequest: HomeGridLiveModeRequest): Response<Unit>

    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/geoLocation")
    suspend fun saveGeoLocation(
        @Path("serialNumber") serialNumber: String,
        @Body geoLocation: HomegridGeoLocationRequest
    ): Response<Unit>

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/geoLocation")
    suspend fun getGeoLocation(@Path("serialNumber") serialNumber: String): Response<HomegridGeoLocationResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while the leading-slash paths resolve from the host root.
     */
    @POST("homegrid/api/v1/subscriptions")
    suspend fun createSubscription(@Body subscriptionRequest: HomegridCreateSubscriptionRequest): Response<Unit>

    /**
     * Connectivity is reported only through the HTTP status, because the Unit body carries no
     * data.
     */
    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/connectivity")
    suspend fun checkConnectivity(@Path("serialNumber") serialNumber: String): Response<Unit>

    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/connectivity")
    suspend fun checkConnectivity(@Path("locationId") locationId: String, @Path("deviceId") deviceId: String): Response<Unit>

    /**
     * Fetches every setting for a device at a location in one call, using the bare location path
     * with no suffix.
     */
    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}")
    suspend fun getAllHomegridSettings(@Path("locationId") locationId: String, @Path("deviceId") deviceId: String): Response<HomegridAllSettingsResponse>

    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/network")
    suspend fun getNetworkConfiguration(@Path("locationId") locationId: String, @Path("deviceId") deviceId: String): Response<HomegridNetworkConfigurationResponse>
}
