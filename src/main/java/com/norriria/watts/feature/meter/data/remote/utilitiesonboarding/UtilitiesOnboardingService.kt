/*
 * Declares the Retrofit endpoints for utilities onboarding: one GET that lists a customer's
 * devices at a provider and one POST that subscribes a device to a location. Credentials travel as
 * request headers. Both calls return Retrofit's Response, so callers read the status code
 * themselves instead of getting an exception on HTTP errors.
 */
package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding

import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model.UtilitiesOnboardingDeviceResponse
import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model.UtilitiesOnboardingPostSubscriptionToLocationRequest
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface UtilitiesOnboardingService {
    /**
     * Both the list and its elements are nullable, so an empty body or null entries decode without
     * failing.
     */
    @GET("utilitiesOnboarding/api/providers/{providerId}/devices")
    suspend fun getDevices(
        @Path("providerId") provider: UtilitiesOnboardSupportedProvider,
        @Header("Customer-Number") customerNumber: String,
        @Header("Customer-Password") password: String
    ): Response<List<UtilitiesOnboardingDeviceResponse?>?>

    @POST("utilitiesOnboarding/api/providers/{providerId}/devices/{providerDeviceId}/subscription")
    suspend fun postUtilitiesOnboardingSubscription(
        @Path("providerId") provider: UtilitiesOnboardSupportedProvider,
        @Path("providerDeviceId") providerDeviceId: String,
        @Header("Customer-Number") customerNumber: String,
        @Header("Customer-Password") password: String,
        @Body request: UtilitiesOnboardingPostSubscriptionToLocationRequest
    ): Response<Unit>
}
