package com.norriria.watts.velvonex.feature.notificationcenter.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model.NotificationResponse
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model.PutNotificationCenterLastOpenedDate
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model.toDomainModel
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class NotificationCenterRemoteDataSourceImpl @Inject constructor(
    private val notificationCenterService: NotificationCenterService,
    private val logger: Logger
) : NotificationCenterRemoteDataSource {

    override suspend fun fetchNotifications(lastNotificationId: String?): Result<List<Notification>> {
        val apiResult: Result<List<NotificationResponse>?> = run {
            // Only the request itself is guarded; failures map to cancelled or no-network errors
            val response = try {
                notificationCenterService.getUsersNotifications(lastNotificationId)
            } catch (e: Exception) {
                // Coroutine cancellation arrives as this exception type, so it becomes
                // RequestCancelledException, which the logging step below skips; every other
                // exception, whatever its cause, is reported as NoNetworkException.
                return@run if (e is CancellationException) {
                    Result.Error(exception = RequestCancelledException(e))
                } else {
                    Result.Error(exception = NoNetworkException(e))
                }
            }
            if (response.isSuccessful) {
                // The body may be null even on success; the mapping step below decides what that
                // means.
                Result.Success(data = response.body())
            } else {
                val errorBody = response.errorBody()
                // Without an error body only the status code is kept, for example a bare 503 gives
                // UnknownErrorResponseException(503); otherwise the body text is read once into
                // ErrorResponseException.
                if (errorBody == null) {
                    Result.Error(exception = UnknownErrorResponseException(response.code()))
                } else {
                    Result.Error(
                        exception = ErrorResponseException(response.code(), response.message(), errorBody.string())
                    )
                }
            }
        }
        val result: Result<List<Notification>> = if (apiResult is Result.Success) {
            try {
                val data = apiResult.data
                if (data != null) {
                    val notifications = data.map { response -> response.toDomainModel() }
                    Result.Success(data = notifications)
                } else {
                    // A successful response without a body is treated as invalid data rather than
                    // as an empty list.
                    throw InvalidApiDataException("Can not parse notifications: [$data]")
                }
            } catch (e: Exception) {
                Result.Error(exception = e)
            }
        } else {
            // Non-success results pass through unchanged; the cast is unchecked because generics
            // are erased, so nothing is converted at runtime.
            @Suppress("UNCHECKED_CAST")
            apiResult as Result<List<Notification>>
        }
        if (result is Result.Error) {
            val exception = result.exception
            // Every error except a cancellation is logged under the class name tag; the Result is
            // returned unchanged either way.
            if (exception !is RequestCancelledException) {
                logger.e("NotificationCenterRemoteDataSourceImpl", exception)
            }
        }
        return result
    }

    override suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit> {
        val apiResult: Result<Unit?> = run {
            // Only the request itself is guarded; failures map to cancelled or no-network errors
            val response = try {
                notificationCenterService.updateNotificationCenterLastOpenedDate(
                    body = PutNotificationCenterLastOpenedDate(viewedAt = date)
                )
            } catch (e: Exception) {
                return@run if (e is CancellationException) {
                    Result.Error(exception = RequestCancelledException(e))
                } else {
                    Result.Error(exception = NoNetworkException(e))
                }
            }
            if (response.isSuccessful) {
                Result.Success(data = response.body())
            } else {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    Result.Error(exception = UnknownErrorResponseException(response.code()))
                } else {
                    Result.Error(
                        exception = ErrorResponseException(response.code(), response.message(), errorBody.string())
                    )
                }
            }
        }
        // Any successful status becomes Success(Unit), whatever the body held, including null.
        val result: Result<Unit> = if (apiResult is Result.Success) {
            try {
                Result.Success(data = Unit)
            } catch (e: Exception) {
                Result.Error(exception = e)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            apiResult as Result<Unit>
        }
        if (result is Result.Error) {
            val exception = result.exception
            if (exception !is RequestCancelledException) {
                logger.e("NotificationCenterRemoteDataSourceImpl", exception)
            }
        }
        return result
    }
}
