/*
 * Fetches in-app messages through the service and turns the outcome into a Result of domain
 * messages in three stages: the call is classified as success or a typed error, a successful null
 * body is rejected, and each remote message is mapped on its own so one bad entry cannot fail the
 * batch. Any final error is logged before returning.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRemoteDataSource
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import java.util.concurrent.CancellationException

internal class InAppMessageRemoteDataSourceImpl(
    private val service: InAppMessageService,
    private val logger: Logger
) : InAppMessageRemoteDataSource {

    override suspend fun fetchTaldeZo(): Result<List<InAppMessage>> {
        // Failures of the call itself are reported as cancellation or missing network
        val remoteResult: Result<List<RemoteInAppMessage>?> = run {
            val response = try {
                service.fetchTaldeZo()
            } catch (e: Exception) {
                // A CancellationException becomes an error result here instead of propagating to
                // the caller.
                return@run if (e is CancellationException) {
                    Result.Error(RequestCancelledException(e))
                } else {
                    Result.Error(NoNetworkException(e))
                }
            }
            if (!response.isSuccessful) {
                // A failed status keeps its code, message and error body text, e.g. a 500 with a
                // body gives ErrorResponseException(500, ...); with no error body only the code
                // survives.
                val errorBody = response.errorBody()
                    ?: return@run Result.Error(UnknownErrorResponseException(response.code()))
                Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            } else {
                Result.Success(response.body())
            }
        }

        val checkedResult: Result<List<RemoteInAppMessage>> = if (remoteResult is Result.Success) {
            try {
                // A null body, as Retrofit gives for a 204 response, becomes an
                // InvalidApiDataException error through the catch below.
                Result.Success(
                    remoteResult.data ?: throw InvalidApiDataException("Fetch TaldeZo result set null")
                )
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            remoteResult as Result<List<RemoteInAppMessage>>
        }

        // Messages that cannot be mapped are logged and skipped
        val result: Result<List<InAppMessage>> = if (checkedResult is Result.Success) {
            try {
                Result.Success(
                    checkedResult.data.mapNotNull { remoteInAppMessage ->
                        try {
                            remoteInAppMessage.toDomainModel()
                        } catch (e: Exception) {
                            logger.e("InAppMessageRemoteDataSourceImpl", e)
                            null
                        }
                    }
                )
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            checkedResult as Result<List<InAppMessage>>
        }

        // Call, status and null-body errors are logged here once; per-message mapping failures
        // were logged above and never reach this point.
        if (result is Result.Error) {
            logger.e("InAppMessageRemoteDataSourceImpl", result.exception)
        }
        return result
    }
}
