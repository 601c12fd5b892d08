/*
 * Requests, fetches and resends data-aggregation results for the signed-in user through a Retrofit
 * service, after reading the user id and email from secure storage. Each public method runs inside
 * runCatching. Missing user details, transport failures, HTTP errors and empty bodies therefore
 * all come back as a failed Result, which is also logged under TAG. The private apiCall turns a
 * Retrofit Response into its body or a typed exception, and callers turn a null body into a
 * generic failure.
 */
package com.norriria.watts.feature.settings.data.remote

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.NoUserEmailError
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.settings.data.DataAggregationRemoteDataSource
import com.norriria.watts.feature.settings.data.DataAggregationService
import com.norriria.watts.feature.settings.data.model.CultureCode
import com.norriria.watts.feature.settings.data.model.DataAggregationRequest
import com.norriria.watts.feature.settings.data.model.toDomainModel
import com.norriria.watts.feature.settings.domain.model.DataAggregationStatus
import java.util.concurrent.CancellationException
import retrofit2.Response

class DataAggregationRemoteDataSourceImpl (
    private val secureStorage: SecureStorage,
    private val dataAggregationService: DataAggregationService,
    private val logger: Logger
) : DataAggregationRemoteDataSource{

    override suspend fun getStatus(): Result<DataAggregationStatus> {
        return runCatching {
            val userId = secureStorage.getUserDetails()?.userId
                ?: throw AuthorizationException("Could not retrieve user id from local storage")
            // A null from apiCall means a successful response with no body, which becomes a
            // failure here rather than a null status.
            apiCall { dataAggregationService.getUserStatus(userId) }?.toDomainModel()
                ?: throw Exception("Could not get DataAggregation status")
        }.onFailure { logger.e(TAG, it) }
    }

    override suspend fun repeatSendUserData(): Result<Unit> {
        return runCatching {
            val userId =
                secureStorage.getUserDetails()?.userId ?: throw AuthorizationException("Could not retrieve user id from local storage")
            // Only a non-null body counts as success, but its value is discarded because the
            // Result carries Unit.
            apiCall { dataAggregationService.getUserResendEmail(userId) }
                ?: throw Exception("Error repeating sending user data")
        }.onFailure { logger.e(TAG, it) }
    }

    override suspend fun sendUserData(): Result<DataAggregationStatus> {
        return runCatching {
            val userDetails = secureStorage.getUserDetails()
                ?: throw AuthorizationException("Could not retrieve user id from local storage")
            // Without a stored email, NoUserEmailError fails the Result before any network call is
            // made.
            val userEmail = userDetails.email
                ?: throw NoUserEmailError()
            val userId = userDetails.userId
            // The user id is passed twice, as its own argument and inside the request body along
            // with the current culture code.
            apiCall {
                dataAggregationService.postUserDataAggregationRequest(
                    userId,
                    DataAggregationRequest(
                        userId,
                        CultureCode.get(),
                        userEmail
                    )
                )
            }?.toDomainModel() ?: throw Exception("Data Aggregation Status error has occurred")
        }.onFailure { logger.e(TAG, it) }
    }

    private suspend fun <T> apiCall(call: suspend () -> Response<T>): T? {
        val response = try {
            call()
        } catch (e: Exception) {
            // Coroutine cancellation arrives as this exception type and is reported as
            // RequestCancelledException. Any other throw from the call, such as an I/O error,
            // becomes NoNetworkException.
            throw if (e is CancellationException) {
                RequestCancelledException(e)
            } else {
                NoNetworkException(e)
            }
        }

        // For example, a 404 with an error body becomes ErrorResponseException(404, message, body
        // text), while a 404 without one keeps only the code.
        if (response.isSuccessful.not()) {
            val errorBody = response.errorBody() ?: throw UnknownErrorResponseException(response.code())
            throw ErrorResponseException(
                response.code(), response.message(),
                errorBody.string()
            )
        }

        // This is null for an empty body, such as a 204.
        return response.body()
    }
}


private const val TAG = "DataAggregationRemoteDataSource"
