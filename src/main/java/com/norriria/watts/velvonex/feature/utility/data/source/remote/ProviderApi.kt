/*
 * Retrofit declaration of the utilities onboarding HTTP endpoints, all under
 * utilitiesOnboarding/api/v2/providers. Each method returns a Flow of a response type, which
 * Retrofit cannot produce by itself, so the Retrofit instance that builds this interface needs a
 * call adapter that supports Flow. Provider-scoped calls put the provider id into the URL path.
 * The two calls made on behalf of a customer send the customer number and password as request
 * headers rather than as query parameters.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote

import com.norriria.watts.velvonex.feature.utility.data.source.remote.request.LocationIdBody
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.AddProviderUiDataResponse
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.DeviceResponse
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.ProviderInvoiceUrlResponse
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.ProviderLogoUrlResponse
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.ProviderResponse
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.SubscriptionIdResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProviderApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null postalCode requests the
     * list with no postalCode parameter at all.
     */
    @GET("utilitiesOnboarding/api/v2/providers")
    fun getProviders(@Query("postalCode") postalCode: String?): Flow<List<ProviderResponse>>

    @GET("utilitiesOnboarding/api/v2/providers/{providerId}/logos")
    fun getProviderLogoUrl(@Path("providerId") providerId: String): Flow<ProviderLogoUrlResponse>

    @GET("utilitiesOnboarding/api/v2/providers/{providerId}/onboarding-ui-data")
    fun getAddProviderUiData(@Path("providerId") providerId: String): Flow<AddProviderUiDataResponse>

    @GET("utilitiesOnboarding/api/v2/providers/{providerId}/devices")
    fun getProviderDevices(
        @Path("providerId") providerId: String,
        @Header("Customer-Number") customerNumber: String,
        @Header("Customer-Password") customerPassword: String
    ): Flow<List<DeviceResponse>>

    /**
     * Both ids are path segments, and the LocationIdBody is serialized as the request body by
     * whichever converter the Retrofit instance uses.
     */
    @POST("utilitiesOnboarding/api/v2/providers/{providerId}/devices/{providerDeviceId}/subscription")
    fun addProvider(
        @Path("providerId") providerId: String,
        @Path("providerDeviceId") providerDeviceId: String,
        @Header("Customer-Number") customerNumber: String,
        @Header("Customer-Password") customerPassword: String,
        @Body locationIdBody: LocationIdBody
    ): Flow<SubscriptionIdResponse>

    /**
     * The path ends in details, although the method and its response type are named for an invoice
     * URL.
     */
    @GET("utilitiesOnboarding/api/v2/providers/{providerId}/details")
    fun getProviderInvoiceUrl(@Path("providerId") providerId: String): Flow<ProviderInvoiceUrlResponse>
}
