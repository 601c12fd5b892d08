/*
 * Calls the utilities onboarding service and turns every outcome into a Result instead of
 * throwing. Both operations share one path: a thrown call becomes a cancellation or no-network
 * error, a failed response becomes an error built from its status and body, and a success is
 * mapped. Errors pass through errorResult, which picks an exception from the server's error code.
 */
package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.meter.data.UtilitiesOnboardingDataSource
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.ErrorResponse
import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model.UtilitiesOnboardingPostSubscriptionToLocationRequest
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider
import java.util.concurrent.CancellationException

class UtilitiesOnboardingRemoteDataSource(
    private val utilitiesOnboardingService: UtilitiesOnboardingService,
    private val logger: Logger,
) : UtilitiesOnboardingDataSource {

    /**
     * Fetches devices for one provider, customer number and meter number; malformed entries are
     * skipped rather than failing the list.
     */
    override suspend fun getDevices(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String
    ): Result<List<OnboardingDevice>> {
        // Any thrown exception counts as no network except cancellation, which includes coroutine
        // cancellation because the coroutine CancellationException aliases this class.
        val apiResponse = try {
            utilitiesOnboardingService.getDevices(provider, customerNumber, meterNumber)
        } catch (ex: Exception) {
            return errorResult(
                when (ex) {
                    is CancellationException -> RequestCancelledException(ex)
                    else -> NoNetworkException(ex)
                },
            )
        }

        if (!apiResponse.isSuccessful) {
            // A failed response without an error body has nothing to parse, so only its status
            // code is kept.
            val errorResponseBody = apiResponse.errorBody()
                ?: return errorResult(UnknownErrorResponseException(apiResponse.code()))

            // The body is read into a string so errorResult can parse it as ErrorResponse JSON.
            return errorResult(
                ErrorResponseException(
                    statusCode = apiResponse.code(),
                    message = apiResponse.message(),
                    body = errorResponseBody.string()
                )
            )
        }

        try {
            // A null list becomes empty; null entries and entries whose conversion throws are
            // dropped, the latter logged, so one bad device does not fail the rest.
            val devices = apiResponse.body()?.mapNotNull { device ->
                try {
                    device?.toUtilitiesOnboardingDevice()
                } catch (ex: Exception) {
                    logger.e("UtilitiesOnboardingRemoteDataSource", ex)
                    null
                }
            } ?: emptyList()

            return Result.Success(devices)
        } catch (ex: Exception) {
            return errorResult(ex)
        }
    }

    /**
     * Subscribes a device to a location; the device id goes with provider and numbers as call
     * arguments, only the location id goes in the body, and success carries no data.
     */
    override suspend fun postUtilitiesOnboardingSubscription(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ): Result<Unit> {
        val apiResponse = try {
            utilitiesOnboardingService.postUtilitiesOnboardingSubscription(
                provider,
                device.providerDeviceId,
                customerNumber,
                meterNumber,
                UtilitiesOnboardingPostSubscriptionToLocationRequest(locationId)
            )
        } catch (ex: Exception) {
            return errorResult(
                when (ex) {
                    is CancellationException -> RequestCancelledException(ex)
                    else -> NoNetworkException(ex)
                },
            )
        }

        if (!apiResponse.isSuccessful) {
            val errorResponseBody = apiResponse.errorBody()
                ?: return errorResult(UnknownErrorResponseException(apiResponse.code()))

            return errorResult(
                ErrorResponseException(
                    statusCode = apiResponse.code(),
                    message = apiResponse.message(),
                    body = errorResponseBody.string()
                )
            )
        }

        return Result.Success(Unit)
    }

    // Maps a failure to the exception named by the server's error code, if any
    private fun <T> errorResult(exception: Exception): Result<T> {
        // No-network errors have no server body and are returned as they are, without logging.
        if (exception is NoNetworkException)
            return Result.Error(exception)

        // Only ErrorResponseException has a body; for any other exception the JSON is null, Gson
        // yields null, and RequestCancelledException or UnknownErrorResponseException ends up
        // wrapped in UnknownErrorException.
        val errorResponse = try {
            val errorResponseException = exception as? ErrorResponseException
            Gson().fromJson<ErrorResponse?>(
                errorResponseException?.body,
                object : TypeToken<ErrorResponse>() {}.type
            )
        } catch (ex: Exception) {
            null
        }

        // A known errorCode yields its ErrorType's exception; a missing or unknown code, or
        // unparseable JSON, gives UnknownErrorException wrapping the original.
        val handledException = errorResponse?.errorType?.exception ?: UnknownErrorException(exception)

        logger.e("UtilitiesOnboardingRemoteDataSource", handledException)

        return Result.Error(handledException)
    }
}
