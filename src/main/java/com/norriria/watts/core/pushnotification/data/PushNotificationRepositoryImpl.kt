/*
 * Registers and unregisters a device with the push-notification backend and turns each outcome
 * into a Result. Both methods follow the same path: a thrown exception becomes
 * RequestCancelledException or NoNetworkException, and a non-2xx response becomes
 * ErrorResponseException carrying the body text, or UnknownErrorResponseException when there is no
 * body. Every error is logged under TAG before it is returned. Registration reads the user id from
 * SecureStorage and runs on Dispatchers.IO, while unregistration takes the id as an argument.
 */
package com.norriria.watts.core.pushnotification.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.pushnotification.data.model.RegisterDeviceRequest
import com.norriria.watts.core.pushnotification.data.model.UnregisterDeviceRequest
import com.norriria.watts.core.pushnotification.domain.PushNotificationRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushNotificationRepositoryImpl(
    internal val logger: Logger,
    internal val pushNotificationService: PushNotificationService,
    internal val secureStorage: SecureStorage
) : PushNotificationRepository {

    override suspend fun registerDevice(androidId: String, deviceToken: String): Result<Unit> {
        // The IO dispatcher covers the secure-storage read and the blocking errorBody().string()
        // read as well as the request.
        return withContext(Dispatchers.IO) {
            // The device token and installation id are always sent with the "gcm" platform.
            val response = try {
                // A stored user is required: if getUserDetails() returns null, the !! throws
                // inside this try and the result is a NoNetworkException.
                pushNotificationService
                    .registerDevice(
                        RegisterDeviceRequest(
                        platform = "gcm",
                        handle = deviceToken,
                        installationId = androidId,
                        pushChannel = "fcm, mobile, android",
                        userId = secureStorage.getUserDetails()!!.userId
                    ))
            } catch (exception: Exception) {
                // Kotlin's coroutine CancellationException is an alias of this
                // java.util.concurrent type, so coroutine cancellation is also caught here and
                // returned as a Result. return@withContext exits only the lambda.
                val error: Exception = if (exception is CancellationException) {
                    RequestCancelledException(exception)
                } else {
                    NoNetworkException(exception)
                }
                logger.e(TAG, error)
                return@withContext Result.Error(error)
            }
            // Example: a 500 response with a body yields ErrorResponseException(500, message, body
            // text), while a 500 with no body yields UnknownErrorResponseException(500).
            val result: Result<Unit> = if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    Result.Error(UnknownErrorResponseException(response.code()))
                } else {
                    Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
                }
            } else {
                Result.Success(Unit)
            }
            result.also {
                if (it is Result.Error) {
                    logger.e(TAG, it.exception)
                }
            }
        }
    }

    override suspend fun unregisterDevice(androidId: String, userId: String): Result<Unit> {
        // There is no dispatcher switch here, so the request and errorBody().string() run on the
        // caller's context.
        val response = try {
            pushNotificationService.unregisterDevice(
                UnregisterDeviceRequest("gcm", androidId, userId)
            )
        } catch (exception: Exception) {
            // Failures while sending the request are reported as cancellation or missing network
            val error: Exception = if (exception is CancellationException) {
                RequestCancelledException(exception)
            } else {
                NoNetworkException(exception)
            }
            logger.e(TAG, error)
            return Result.Error(error)
        }
        val result: Result<Unit> = if (!response.isSuccessful) {
            val errorBody = response.errorBody()
            if (errorBody == null) {
                Result.Error(UnknownErrorResponseException(response.code()))
            } else {
                Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            }
        } else {
            Result.Success(Unit)
        }
        return result.also {
            if (it is Result.Error) {
                logger.e(TAG, it.exception)
            }
        }
    }
}
