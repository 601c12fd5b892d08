/*
 * Registers and unregisters this installation for push notifications and turns each Retrofit
 * response into the common Result type. Both methods take the same path. An exception from the
 * call becomes RequestCancelledException or NoNetworkException. A non-2xx response becomes
 * ErrorResponseException with code, message and error body text, or UnknownErrorResponseException
 * if there is no error body. A 2xx response becomes Success(Unit). Every Error is logged before it
 * is returned.
 */
package com.norriria.watts.feature.notification.data.remote.push

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.notification.data.remote.push.model.RegisterDeviceRequest
import com.norriria.watts.feature.notification.data.remote.push.model.UnregisterDeviceRequest
import com.norriria.watts.feature.notification.domain.PushNotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PushNotificationRepositoryImpl(
    private val logger: Logger,
    private val pushNotificationService: PushNotificationService,
    private val secureStorage: SecureStorage
) : PushNotificationRepository {
    override suspend fun registerDevice(
        androidId: String,
        deviceToken: String
    ) : Result<Unit> = withContext(Dispatchers.IO) {
        var requestError: Exception? = null
        val response = try {
            // getSub() must not return null; if it does, the !! throws inside the try, and the
            // failure is reported as NoNetworkException rather than as a missing user.
            val userId = secureStorage.getSub()!!
            pushNotificationService.registerDevice(
                RegisterDeviceRequest(
                    platform = "gcm",
                    handle = deviceToken,
                    installationId = androidId,
                    pushChannel = "fcm, mobile, android",
                    userId = userId
                )
            )
        } catch (e: Exception) {
            // On the JVM, coroutine cancellation uses this same exception type, so a cancelled
            // call returns Result.Error(RequestCancelledException) instead of propagating.
            requestError = if (e is CancellationException) RequestCancelledException(e) else NoNetworkException(e)
            null
        }
        val remoteResult: Result<Unit?> = when {
            response == null -> Result.Error(requestError!!)
            response.isSuccessful -> Result.Success(response.body())
            else -> {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    Result.Error(UnknownErrorResponseException(response.code()))
                } else {
                    // The error body text travels in the exception; for example, a 400 with a JSON
                    // body yields ErrorResponseException(400, message, that JSON).
                    Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
                }
            }
        }
        // A successful Response<Unit> may have a null body, so the result is rebuilt as
        // Success(Unit). Errors pass through, and only their type parameter changes under the
        // unchecked cast.
        val result: Result<Unit> = if (remoteResult is Result.Success) {
            try {
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            remoteResult as Result<Unit>
        }
        if (result is Result.Error) {
            logger.e("PushNotificationRepositoryImpl", result.exception)
        }
        result
    }

    /**
     * The user id comes from the caller instead of SecureStorage, and there is no withContext, so
     * this runs on the caller's dispatcher.
     */
    override suspend fun unregisterDevice(
        androidId: String,
        userId: String
    ) : Result<Unit> {
        // Request failures are mapped to cancellation or no-network errors
        var requestError: Exception? = null
        val response = try {
            pushNotificationService.unregisterDevice(
                UnregisterDeviceRequest(
                    platform = "gcm",
                    installationId = androidId,
                    userId = userId
                )
            )
        } catch (e: Exception) {
            requestError = if (e is CancellationException) RequestCancelledException(e) else NoNetworkException(e)
            null
        }
        val remoteResult: Result<Unit?> = when {
            response == null -> Result.Error(requestError!!)
            response.isSuccessful -> Result.Success(response.body())
            else -> {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    Result.Error(UnknownErrorResponseException(response.code()))
                } else {
                    Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
                }
            }
        }
        val result: Result<Unit> = if (remoteResult is Result.Success) {
            try {
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            remoteResult as Result<Unit>
        }
        if (result is Result.Error) {
            logger.e("PushNotificationRepositoryImpl", result.exception)
        }
        return result
    }
}
