/*
 * Declares the remote endpoints as suspend functions returning the raw Response, so callers
 * inspect status and bodies themselves. The data source maps provider names, catches failures and
 * converts each Response into a Result.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice

import com.norriria.watts.feature.meter.data.remote.kmddevice.model.AddToLocationRequest
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.KmdDeviceResponse
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.RemoteNovafosSubscriptionProvider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface KmdDevicesService {

    /**
     * The customer number is sent in the CustomerNumber header and the meter number in the
     * Password header; the body may be null.
     */
    @GET("/utilitieskmd/api/DeviceContract/{providerName}")
    suspend fun getDevices(
        @Path("providerName") providerName: String,
        @Header("CustomerNumber") customerNumber: String,
        @Header("Password") meterNumber: String,
    ): Response<List<KmdDeviceResponse>?>

    /**
     * Same path as the device fetch, but as a POST carrying the device and location ids in the
     * request body.
     */
    @POST("/utilitieskmd/api/DeviceContract/{providerName}")
    suspend fun addToLocation(
        @Path("providerName") providerName: String,
        @Header("CustomerNumber") customerNumber: String,
        @Header("Password") meterNumber: String,
        @Body body: AddToLocationRequest
    ): Response<Unit>

    /**
     * The map is keyed by postal code, which the data source uses to pick a default provider.
     */
    @GET("/utilitieskmd/api/metadata/novafos")
    suspend fun getAddressDefaultProvidersMap(): Response<Map<String, RemoteNovafosSubscriptionProvider>>
}
