/*
 * Declares the Retrofit endpoints for the homegrid backend as suspend functions. Each returns a
 * Retrofit Response, so HTTP error statuses come back as values for the caller to inspect instead
 * of being thrown. Many operations exist twice: one form addresses a unit by its serial number
 * under homeGrid, and the other addresses it by deviceId and locationId under internalHomeGrid.
 * Reads are GETs that return typed response models. Writes are POSTs or PUTs whose bodies are
 * serialised by the converter the Retrofit instance is built with, and Retrofit generates the
 * implementation.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.model.SystemSettingsRemote
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomeGridLiveModeRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridBindingApprovalRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridCreateSubscriptionRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridGeoLocationRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridGetNegativePriceManagementRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridAllSettingsResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridControlSummaryResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridEnergyHistoryResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridEnergyPlanResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridGeoLocationResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridGetNegativePriceManagementResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInitiateBindingResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterAutoDiscoveryResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterSettingsResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridNetworkConfigurationResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridSystemSettingsResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridValidateOnboardingCompletedResponse

import java.time.Instant

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paired overloads share a Kotlin name but differ in their parameter lists, so a caller chooses
 * serial-number or device-and-location addressing simply by the arguments it passes.
 */
interface HomegridService {

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/batteryTest")
    suspend fun getBatteryTestResults(@Path("serialNumber") serialNumber: String): Response<HomegridBatteryTestResponse>

    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/batteryTest")
    suspend fun getBatteryTestResults(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String
    ): Response<HomegridBatteryTestResponse>

    /**
     * The result is Response<Unit>, so only the status matters: a caller must check isSuccessful
     * to know the test was accepted, because a 4xx or 5xx does not throw.
     */
    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/batteryTest")
    suspend fun startBatteryTest(@Path("serialNumber") serialNumber: String): Response<Unit>

    @POST("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/batteryTest")
    suspend fun startBatteryTest(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String
    ): Response<Unit>

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/systemSettings")
    suspend fun getSystemSettings(@Path("serialNumber") serialNumber: String): Response<HomegridSystemSettingsResponse>

    /**
     * Writes with POST to the same URL the GET above reads from. The body type
     * SystemSettingsRemote is not the GET's response type, so fetched settings have to be mapped
     * before they can be sent back.
     */
    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/systemSettings")
    suspend fun saveSystemSettings(
        @Path("serialNumber") serialNumber: String,
        @Body systemSettings: SystemSettingsRemote
    ): Response<Unit>

    @POST("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/systemSettings")
    suspend fun saveSystemSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Body systemSettings: SystemSettingsRemote,
    ): Response<Unit>

    /**
     * Fetches every setting of one location in a single call. Only the device-and-location form is
     * declared here, with no serial-number variant.
     */
    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}")
    suspend fun getAllHomegridSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
    ): Response<HomegridAllSettingsResponse>

    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/inverterSettings")
    suspend fun saveInverterSettings(
        @Path("serialNumber") serialNumber: String,
        @Body inverterSettings: HomegridInverterSettingsRequest
    ): Response<Unit>

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/inverterSettings")
    suspend fun getInverterSettings(@Path("serialNumber") serialNumber: String): Response<HomegridInverterSettingsResponse>

    @POST("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/inverterSettings")
    suspend fun saveInverterSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Body inverterSettings: HomegridInverterSettingsRequest
    ): Response<Unit>

    /**
     * Returns the backend's discovered inverter settings as a model that is separate from
     * HomegridInverterSettingsResponse and from the request type used for saving.
     */
    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/inverterDiscovery")
    suspend fun autoDiscoverInverterSettings(@Path("serialNumber") serialNumber: String): Response<HomegridInverterAutoDiscoveryResponse>

    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/inverterDiscovery")
    suspend fun autoDiscoverInverterSettings(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
    ): Response<HomegridInverterAutoDiscoveryResponse>

    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/geoLocation")
    suspend fun saveGeoLocation(
        @Path("serialNumber") serialNumber: String,
        @Body geoLocation: HomegridGeoLocationRequest
    ): Response<Unit>

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/geoLocation")
    suspend fun getGeoLocation(@Path("serialNumber") serialNumber: String): Response<HomegridGeoLocationResponse>

    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/validate/configuration")
    suspend fun validateOnboardingCompleted(@Path("serialNumber") serialNumber: String): Response<HomegridValidateOnboardingCompletedResponse>

    /**
     * The dashboard path carries no device or location, so the target is described entirely by the
     * request body. Start and stop take the same request type, so the body built to start a
     * session can describe the same target when stopping.
     */
    @PUT("/homegrid/api/v1/dashboard/startLiveMode")
    suspend fun startLiveMode(
        @Body homeGridLiveModeRequest: HomeGridLiveModeRequest
    ): Response<Unit>

    @PUT("/homegrid/api/v1/dashboard/stopLiveMode")
    suspend fun stopLiveMode(
        @Body homeGridLiveModeRequest: HomeGridLiveModeRequest
    ): Response<Unit>

    @GET("homegrid/api/v2/internalHomeGrid/{deviceId}/locations/{locationId}/energy-plan")
    suspend fun getEnergyPlan(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String
    ): Response<HomegridEnergyPlanResponse>

    /**
     * Reads the freeze-mode resource for the window between the two instants. Retrofit turns each
     * Instant into a query string through its string conversion, which by default is toString and
     * gives ISO-8601 text ending in Z. The response is a JSON list, not a single object.
     */
    @GET("/homegrid/api/v2/internalHomeGrid/{deviceId}/locations/{locationId}/freeze-mode")
    suspend fun getEnergyHistory(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Query("startDateTime") startDateTime: Instant,
        @Query("endDateTime") endDateTime: Instant,
    ): Response<List<HomegridEnergyHistoryResponse>>

    /**
     * The subscription is not tied to any device in the URL; everything the backend needs travels
     * in the request body.
     */
    @POST("homegrid/api/v1/subscriptions")
    suspend fun createSubscription(
        @Body subscriptionRequest: HomegridCreateSubscriptionRequest,
    ): Response<Unit>

    @GET("/homegrid/api/v2/internalHomeGrid/{deviceId}/locations/{locationId}/control-summary")
    suspend fun getControlSummary(@Path("locationId") locationId: String, @Path("deviceId") deviceId: String): Response<HomegridControlSummaryResponse>

    /**
     * Starts binding for a serial number and returns HomegridInitiateBindingResponse.
     * approveBinding below posts a HomegridBindingApprovalRequest to the sibling bindingApproval
     * path for the same serial number.
     */
    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/binding")
    suspend fun initiateBinding(@Path("serialNumber") serialNumber: String): Response<HomegridInitiateBindingResponse>

    @POST("/homegrid/api/v1/homeGrid/{serialNumber}/bindingApproval")
    suspend fun approveBinding(@Path("serialNumber") serialNumber: String, @Body pinCode: HomegridBindingApprovalRequest): Response<Unit>

    /**
     * The body is Unit, so reachability is read only from the status code through isSuccessful.
     */
    @GET("/homegrid/api/v1/homeGrid/{serialNumber}/connectivity")
    suspend fun checkConnectivity(@Path("serialNumber") serialNumber: String): Response<Unit>

    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/connectivity")
    suspend fun checkConnectivity(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
    ): Response<Unit>

    /**
     * Reads from negative-price-management. The write below goes to
     * negative-price-management-settings, not to this path.
     */
    @GET("homegrid/api/v2/internalHomeGrid/{deviceId}/locations/{locationId}/negative-price-management")
    suspend fun getNegativePriceManagement(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
    ): Response<HomegridGetNegativePriceManagementResponse>

    /**
     * The body here is HomegridGetNegativePriceManagementRequest, the request model, not the
     * response type returned by the read above.
     */
    @POST("homegrid/api/v2/internalHomeGrid/{deviceId}/locations/{locationId}/negative-price-management-settings")
    suspend fun setNegativePriceManagement(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Body bodyRequest: HomegridGetNegativePriceManagementRequest,
    ): Response<Unit>

    @GET("/homegrid/api/v1/internalHomeGrid/{deviceId}/locations/{locationId}/network")
    suspend fun getNetworkConfiguration(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String
    ): Response<HomegridNetworkConfigurationResponse>
}
