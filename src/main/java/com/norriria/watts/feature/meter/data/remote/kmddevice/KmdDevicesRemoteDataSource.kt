/*
 * Implements the device data source over the remote service, turning every outcome into a Result
 * instead of throwing. Device fetch and add-to-location share one error path: transport failures
 * become InvalidApiDataException, non-success responses become ErrorResponseException whose JSON
 * body may name a domain exception, and each error is logged before being returned. The
 * default-provider lookup downloads a map keyed by postal code and picks the entry for the given
 * address.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.meter.data.KmdDevicesDataSource
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.AddToLocationRequest
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.ErrorResponse
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.RemoteNovafosSubscriptionProvider
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import java.util.concurrent.CancellationException

/**
 * Keeps no state beyond its three collaborators, so calls need no particular order.
 */
class KmdDevicesRemoteDataSource constructor(
    private val kmdService: KmdDevicesService,
    private val providerNameRemoteMapper: ProviderNameRemoteMapper,
    private val logger: Logger,
) : KmdDevicesDataSource {

    override suspend fun getDevices(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNumber: String,
    ): Result<List<OnboardingDevice>> {
        val kmdDevicesResponse = try {
            val response = try {
                // The provider mapping runs inside this try, so an unsupported provider's
                // IllegalArgumentException is also wrapped as InvalidApiDataException below.
                kmdService.getDevices(providerNameRemoteMapper.map(provider), customerNumber, meterNumber)
            } catch (e: ErrorResponseException) {
                // Rethrown unchanged so the outer handler can parse its body, instead of being
                // wrapped with other failures.
                throw e
            } catch (e: Exception) {
                throw InvalidApiDataException("Network request error", e)
            }
            if (!response.isSuccessful) {
                // A non-2xx status throws ErrorResponseException carrying code, message and body
                // text when an error body exists, otherwise UnknownErrorResponseException; either
                // is caught by the outer handlers.
                throw response.errorBody()?.run {
                    ErrorResponseException(response.code(), response.message(), string())
                } ?: response.run { UnknownErrorResponseException(code()) }
            }
            // A null body counts as no devices, giving Success with an empty list.
            response.body() ?: listOf()
        } catch (errorResponse: ErrorResponseException) {
            val errorResponseBody = try {
                // Parses the error body into ErrorResponse; malformed or unparsable JSON yields
                // null rather than a second failure.
                Gson().fromJson<ErrorResponse>(
                    errorResponse.body,
                    object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (_: Exception) { null }
            // Uses the exception named by the response's errorType when present, else wraps the
            // raw response error in UnknownErrorException.
            val exception = errorResponseBody?.errorType?.exception ?: UnknownErrorException(errorResponse)
            logger.e("KMD", exception)
            return Result.Error(exception)
        } catch (e: Exception) {
            logger.e("KMD", e)
            return Result.Error(e)
        }
        // Each element is converted on its own, so a bad item is logged and dropped without
        // failing the call; for example, three items with one invalid give Success with two
        // devices.
        val devices = kmdDevicesResponse.mapNotNull {
            try {
                it.asHelsingorDevice()
            } catch (e: Exception) {
                logger.e("Response-error", InvalidApiDataException("KMD devices invalid response object", e))
                null
            }
        }
        return Result.Success(devices)
    }

    override suspend fun addToLocation(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice,
    ): Result<Unit> =
        try {
            // Same transport wrapping as getDevices: ErrorResponseException passes through,
            // anything else becomes InvalidApiDataException.
            val response = try {
                kmdService.addToLocation(
                    providerName = providerNameRemoteMapper.map(provider),
                    customerNumber = customerNumber,
                    meterNumber = meterNumber,
                    body = AddToLocationRequest(device.providerDeviceId, locationId),
                )
            } catch (e: ErrorResponseException) {
                throw e
            } catch (e: Exception) {
                throw InvalidApiDataException("Network request error", e)
            }

            if (!response.isSuccessful) {
                throw response.errorBody()?.run {
                    ErrorResponseException(response.code(), response.message(), string())
                } ?: response.run { UnknownErrorResponseException(code()) }
            }

            response.body()
            // Any 2xx status is treated as success.
            Result.Success(Unit)
        } catch (errorResponse: ErrorResponseException) {
            val errorResponseBody = try {
                Gson().fromJson<ErrorResponse>(
                    errorResponse.body,
                    object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (_: Exception) { null }
            val exception = errorResponseBody?.errorType?.exception ?: UnknownErrorException(errorResponse)
            logger.e("KMD", exception)
            Result.Error(exception)
        } catch (e: Exception) {
            logger.e("KMD", e)
            Result.Error(e)
        }

    /**
     * Unlike the other calls, exceptions from the request are classified rather than wrapped as
     * invalid data.
     */
    override suspend fun getAddressDefaultNovafosSubProvider(address: Address): Result<SubscriptionProvider?> {
        val providersResponse = try {
            kmdService.getAddressDefaultProvidersMap()
        } catch (exception: Exception) {
            // A CancellationException maps to RequestCancelledException; every other exception is
            // reported as NoNetworkException.
            val error = when (exception) {
                is CancellationException -> Result.Error(RequestCancelledException(exception))
                else -> Result.Error(NoNetworkException(exception))
            }
            logger.e("KMD", error.exception)
            return error
        }
        val response: Result<SubscriptionProvider?> = providersResponse.run {
            if (isSuccessful) {
                val providersMap = body()
                try {
                    // A null body fails through orThrowIfEmpty and becomes Result.Error; a postal
                    // code missing from the map gives Success(null).
                    Result.Success(providersMap.orThrowIfEmpty()[address.postalCode]?.domainProvider)
                } catch (e: Exception) {
                    Result.Error(e)
                }
            } else {
                val exception = errorBody()?.run {
                    ErrorResponseException(code(), message(), string())
                } ?: UnknownErrorResponseException(code())
                Result.Error(exception)
            }
        }
        // Only errors are logged; the Result is returned unchanged in both branches.
        return if (response is Result.Error) {
            val exception = response.exception
            logger.e("KMD", exception)
            response
        } else {
            response
        }
    }
}

/**
 * Throws only when the map is null; an empty map is returned, so lookups in it yield null.
 */
private fun Map<String, RemoteNovafosSubscriptionProvider>?.orThrowIfEmpty(): Map<String, RemoteNovafosSubscriptionProvider> =
    this ?: throw InvalidApiDataException("Empty providers map response")
