/*
 * Retrofit declaration of the provisioning endpoints. It has reads for all locations, a single
 * location, a device within a location and a subscription within a device, plus create, patch and
 * delete for locations. Every method returns a Flow, so the Retrofit instance needs a call adapter
 * that produces Flow. Typed ids fill the path segments, and request objects are sent as bodies.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.source.remote.request.CreateLocationRequest
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.LocationIdResponse
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import com.norriria.watts.velvonex.network.request.PatchRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ProvisioningApi {

    /**
     * Paths that start with / resolve from the host root, replacing any path part of the base URL.
     */
    @GET("/provisioning/api/v1/locations")
    fun getLocations(): Flow<List<RemoteLocation>>

    @GET("/provisioning/api/v1/locations/{locationId}")
    fun getLocation(
        @Path("locationId") location: LocationId,
    ): Flow<RemoteLocation>

    /**
     * The device is addressed under its location, so both ids are required.
     */
    @GET("/provisioning/api/v1/locations/{locationId}/devices/{deviceId}")
    fun getDevice(
        @Path("locationId") location: LocationId,
        @Path("deviceId") device: DeviceId,
    ): Flow<RemoteDevice>

    /**
     * Subscriptions are nested under a device rather than a location.
     */
    @GET("/provisioning/api/v1/devices/{deviceId}/subscriptions/{subscriptionId}")
    fun getSubscription(
        @Path("deviceId") device: DeviceId,
        @Path("subscriptionId") subscription: SubscriptionId,
    ): Flow<RemoteSubscription>

    /**
     * There is no leading slash, so this path is resolved relative to the base URL.
     */
    @POST("provisioning/api/v1/locations")
    fun createLocation(
        @Body body: CreateLocationRequest,
    ): Flow<LocationIdResponse>

    /**
     * The body is a list of PatchRequest.Add entries rather than a whole location object.
     */
    @PATCH("provisioning/api/v1/locations/{locationId}")
    fun updateLocation(
        @Path("locationId") locationId: LocationId,
        @Body updates: List<PatchRequest.Add>,
    ): Flow<Unit>

    @DELETE("/provisioning/api/v1/locations/{locationId}")
    fun deleteLocation(
        @Path("locationId") locationId: LocationId,
    ): Flow<Unit>
}
