/*
 * Calls the Energinet service for the stored user's consent URLs or onboarding and turns every
 * outcome into a Result. Both methods take the same path: read the user details from secure
 * storage, make the request, and map cancellation, thrown exceptions and non-2xx responses to
 * failures. They then reject a null body, convert the body to domain models and log any failure
 * except cancellation. Onboarding also tries to swap an HTTP error for a typed exception parsed
 * from the error body.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.EnerginetDataSource
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model.ConsentUrlResponse
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model.ErrorResponse
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model.OnboardResponse
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices
import java.util.concurrent.CancellationException

class EnerginetRemoteDataSource(
    private val energinetService: EnerginetService,
    private val secureStorage: SecureStorage,
    private val logger: Logger
) : EnerginetDataSource {
    override suspend fun getConsentUrls(): Result<ConsentUrls> {
        // Without a stored user there is no id for the request path, so this fails with
        // AuthorizationException before any network call.
        val userDetails = secureStorage.getUserDetails()
            ?: return Result.failure(AuthorizationException("No user found in local storage"))

        // The early returns below leave only this run block, so every branch still goes through
        // the mapping and logging chain that follows.
        val apiResult: Result<ConsentUrlResponse?> = run {
            val response = try {
                energinetService.getConsentUrls(userDetails.userId)
            } catch (e: CancellationException) {
                return@run Result.failure(RequestCancelledException(e))
            } catch (e: Exception) {
                return@run Result.failure(e)
            }

            // For a non-2xx response with no error body, the failure carries only the status code;
            // otherwise it carries the code, the message and the body text.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                return@run Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            }

            // A successful response may still have a null body, and the chain below rejects that
            // case.
            Result.success(response.body())
        }

        return apiResult
            .mapCatching { it ?: throw InvalidApiDataException("EnergiNet consent url response can not be null") }
            .mapCatching { it.toDomainModel() }
            .onFailure {
                // Cancellation failures are passed back without being logged, and every other
                // failure is logged.
                if (it !is RequestCancelledException) {
                    logger.e(tag = "EnerginetRemoteDataSource", throwable = it)
                }
            }
    }

    override suspend fun onboard(): Result<List<LocationDevices>> {
        val userDetails = secureStorage.getUserDetails()
            ?: return Result.failure(AuthorizationException("No user found in local storage"))

        val apiResult: Result<List<OnboardResponse>?> = run {
            val response = try {
                energinetService.onboard(userDetails.userId)
            } catch (e: CancellationException) {
                return@run Result.failure(RequestCancelledException(e))
            } catch (e: Exception) {
                return@run Result.failure(e)
            }

            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                return@run Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            }

            Result.success(response.body())
        }

        return apiResult
            .mapCatching { it ?: throw InvalidApiDataException("EnergiNet consent response can not be null") }
            .mapCatching { consentResponses -> consentResponses.map { it.toDomainModel() } }
            .recoverCatching { error ->
                // Replace the error with the typed exception from the error body, if there is one
                val errorResponse: ErrorResponse? = (error as? ErrorResponseException)?.let {
                    // A body that fails to parse yields null, so the original
                    // ErrorResponseException is kept.
                    try {
                        Gson().fromJson<ErrorResponse>(it.body, object : TypeToken<ErrorResponse>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                }
                // A recognised error type in the body is thrown as its own exception; otherwise
                // the original error is rethrown, so recoverCatching never turns a failure into
                // success.
                throw errorResponse?.type?.exception ?: error
            }
            .onFailure {
                if (it !is RequestCancelledException) {
                    logger.e(tag = "EnerginetRemoteDataSource", throwable = it)
                }
            }
    }

    companion object
}
