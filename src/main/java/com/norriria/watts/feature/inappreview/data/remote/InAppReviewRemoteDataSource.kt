/*
 * Sends a user's in-app review action to the remote review endpoint and turns every outcome into a
 * Result. The action enum is mapped to a numeric code that goes into the request path. A thrown
 * exception becomes a cancellation or network error, and a non-successful response becomes an
 * error-response error. Any error is logged before the Result is returned.
 */
package com.norriria.watts.feature.inappreview.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.feature.inappreview.data.InAppReviewDataSource
import com.norriria.watts.feature.inappreview.domain.AppReviewAction
import java.util.concurrent.CancellationException
import javax.inject.Inject

class InAppReviewRemoteDataSource @Inject constructor(
    private val inAppReviewService: InAppReviewService,
    private val logger: Logger
) : InAppReviewDataSource {
    override suspend fun syncInAppReviewAction(
        user: UserAuthorizationDetails,
        action: AppReviewAction
    ): Result<Unit> {
        // The run block lets each failure branch leave early with return@run, while the success
        // path falls through to Result.Success holding the nullable body.
        val result: Result<Unit?> = run {
            val response = try {
                inAppReviewService.syncInAppReviewAction(
                    userId = user.userId,
                    // The API expects the action as its numeric code
                    appReviewAction = when (action) {
                        AppReviewAction.UNKNOWN -> 0
                        AppReviewAction.PRESENTED -> 1
                        AppReviewAction.DISMISSED -> 2
                        AppReviewAction.YES -> 3
                        AppReviewAction.NO -> 4
                    }
                )
            } catch (e: Exception) {
                // Only cancellation is told apart here; any other thrown exception is wrapped as
                // NoNetworkException.
                return@run if (e is CancellationException) {
                    Result.Error(RequestCancelledException(e))
                } else {
                    Result.Error(NoNetworkException(e))
                }
            }
            // For example, a 404 with an error body gives ErrorResponseException(404, message,
            // body text), and a 404 without one gives UnknownErrorResponseException(404).
            if (!response.isSuccessful) {
                val body = response.errorBody()
                    ?: return@run Result.Error(UnknownErrorResponseException(response.code()))
                return@run Result.Error(ErrorResponseException(response.code(), response.message(), body.string()))
            }
            Result.Success(response.body())
        }
        // The response body is Unit or null, so success is normalised to Result.Success(Unit) to
        // match the declared return type.
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
            .apply {
                // apply logs the error under the "InAppReview" tag and returns the same Result
                // unchanged.
                if (this is com.norriria.watts.common.Result.Error) {
                    logger.e("InAppReview", this.exception)
                }
            }
    }
}
