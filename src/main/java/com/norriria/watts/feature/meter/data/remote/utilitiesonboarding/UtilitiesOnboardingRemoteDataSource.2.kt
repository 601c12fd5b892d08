/*
 * Calls the utilities onboarding endpoints through the service and turns each raw response into a
 * Result with a provider-specific error type. getDevices maps the returned device list into domain
 * devices. postUtilitiesOnboardingSubscription links one provider device to a location and returns
 * only success or an error. A failed response is logged before its status code is translated.
 */
package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model.UtilitiesOnboardingPostSubscriptionToLocationRequest
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider

class UtilitiesOnboardingRemoteDataSource(
    private val utilitiesOnboardingService: UtilitiesOnboardingService,
    private val logger: Logger
) {
    /**
     * Lists a customer's devices at the given provider, using their customer number and password.
     * Null entries in the body are dropped, and a null body yields an empty list. An entry missing
     * an id, number or type makes the mapper throw InvalidApiDataException, which is not caught
     * here and so propagates to the caller.
     */
    suspend fun getDevices(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        password: String
    ): Result<List<OnboardingDevice>, ProviderErrorType> {
        val response =
            utilitiesOnboardingService.getDevices(provider, customerNumber, password)

        if (!response.isSuccessful) {
            logger.e("UtilitiesOnboardingRemoteDataSource", "getDevices: not successful $response")

            when (response.code()) {
                401 -> {
                    return Result.Error(ProviderErrorType.INVALID_CREDENTIALS)
                }
                404 -> {
                    return Result.Error(ProviderErrorType.SUBSCRIPTION_NOT_FOUND)
                }
                503 -> {
                    return Result.Error(ProviderErrorType.NO_METER_ID_FOUND)
                }
            }
        }

        return Result.Success(response.body()?.filterNotNull()?.map {
            it.toUtilitiesOnboardingDevice()
        } ?: emptyList())
    }

    /**
     * Subscribes the provider device to the location given by locationId. The id is sent in the
     * request body and the credentials are sent as headers.
     */
    suspend fun postUtilitiesOnboardingSubscription(
        provider: UtilitiesOnboardSupportedProvider,
        providerDeviceId: String,
        customerNumber: String,
        password: String,
        locationId: String
    ): Result.Empty<ProviderErrorType> {
        val response =
            utilitiesOnboardingService.postUtilitiesOnboardingSubscription(
                provider = provider,
                providerDeviceId = providerDeviceId,
                customerNumber = customerNumber,
                password = password,
                request = UtilitiesOnboardingPostSubscriptionToLocationRequest(locationId)
            )

        if (!response.isSuccessful) {
            logger.e("UtilitiesOnboardingRemoteDataSource", "getDevices: not successful $response")

            when (response.code()) {
                // What happens if two people try to onboard the same provider id in the same location?
                404 -> {
                    return Result.Error(ProviderErrorType.PROVIDER_ID_IN_USE)
                }
            }
        }

        return Result.Empty
    }
}
