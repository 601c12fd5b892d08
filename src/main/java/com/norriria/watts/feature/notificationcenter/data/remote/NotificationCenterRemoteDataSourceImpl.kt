/*
 * Turns the two Retrofit calls of NotificationCenterService into Result values so that callers
 * never see a thrown exception. Both methods follow the same path inside a run block. A thrown
 * call ends early with an error, a non-success HTTP status ends early with an error, and otherwise
 * the result is a Success. The block's result is then logged through Logger when it is an error
 * other than a cancellation, and returned unchanged. The class keeps no state besides the injected
 * service and logger.
 */
package com.norriria.watts.feature.notificationcenter.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.notificationcenter.data.remote.model.PutNotificationCenterLastOpenedDate
import com.norriria.watts.feature.notificationcenter.data.remote.model.toDomainModel
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject

private const val LOG_TAG = "NotificationCenterRemoteDataSourceImpl"

class NotificationCenterRemoteDataSourceImpl @Inject constructor(
    private val notificationCenterService: NotificationCenterService,
    private val logger: Logger
) : NotificationCenterRemoteDataSource
{
    override suspend fun fetchNotifications(lastNotificationId: String?) : Result<List<Notification>> {
        val result: Result<List<Notification>> = run {
            val response = try {
                notificationCenterService.getUsersNotifications(lastNotificationId)
            } catch (e: Exception) {
                // A cancellation is kept apart as RequestCancelledException so that it can be left
                // out of logging below. Every other thrown exception is wrapped as
                // NoNetworkException, whatever its cause.
                return@run if (e is CancellationException) {
                    Result.Error(RequestCancelledException(e))
                } else {
                    Result.Error(NoNetworkException(e))
                }
            }

            // Example: a 404 with an error body gives ErrorResponseException(404, the status
            // message, the body text). A 404 without an error body gives
            // UnknownErrorResponseException(404).
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.Error(UnknownErrorResponseException(response.code()))
                return@run Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            }

            try {
                val data = response.body()
                Result.Success(
                    data?.map { it.toDomainModel() } ?: throw InvalidApiDataException("Can not parse notifications: [$data]")
                )
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

        // The result is passed through unchanged. Only errors that are not cancellations are
        // written to the log.
        return result.also {
            if (it is Result.Error && it.exception !is RequestCancelledException) {
                logger.e(LOG_TAG, it.exception)
            }
        }
    }

    // Sends the given instant as viewedAt. Errors are classified exactly as in fetchNotifications.
    // On success no response body is read and the result is Success(Unit).
    override suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit> {
        val result: Result<Unit> = run {
            val response = try {
                notificationCenterService.updateNotificationCenterLastOpenedDate(
                    PutNotificationCenterLastOpenedDate(
                        viewedAt = date
                    )
                )
            } catch (e: Exception) {
                return@run if (e is CancellationException) {
                    Result.Error(RequestCancelledException(e))
                } else {
                    Result.Error(NoNetworkException(e))
                }
            }

            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.Error(UnknownErrorResponseException(response.code()))
                return@run Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            }

            Result.Success(Unit)
        }

        return result.also {
            if (it is Result.Error && it.exception !is RequestCancelledException) {
                logger.e(LOG_TAG, it.exception)
            }
        }
    }
}
