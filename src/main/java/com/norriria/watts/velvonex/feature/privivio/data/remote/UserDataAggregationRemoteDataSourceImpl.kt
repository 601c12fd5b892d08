/*
 * Bridges the user data aggregation endpoints to the UserDataAggregationRemoteDataSource contract,
 * taking the user id, and for requests also the email, from secure storage rather than from
 * callers. Each member looks up the user details, calls the API, maps any response to
 * UserDataAggregationStatus, and logs API errors before rethrowing them. The lookups run as soon
 * as a member is invoked, so a missing user fails that call itself instead of the returned flow.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.velvonex.feature.privivio.data.UserDataAggregationRemoteDataSource
import com.norriria.watts.velvonex.feature.privivio.data.remote.request.UserDataAggregationRequest
import com.norriria.watts.velvonex.feature.privivio.data.remote.response.UserDataAggregationEmailResponse
import com.norriria.watts.velvonex.feature.privivio.data.remote.response.UserDataAggregationStatusResponse
import com.norriria.watts.velvonex.feature.privivio.data.remote.response.toDomainModel
import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 1)
class UserDataAggregationRemoteDataSourceImpl(
    private val userDataAggregationApi: UserDataAggregationApi,
    private val secureStorage: SecureStorage,
    internal val logger: Logger
) : UserDataAggregationRemoteDataSource {

    /**
     * The user id is read when this property is read, not when the flow is collected. A missing
     * id throws here, outside the flow, and the catch below never logs it.
     */
    override val userStatus: Flow<UserDataAggregationStatus> get() = userDataAggregationApi
        .getUserStatus(
            secureStorage.getUserDetails()?.userId
                ?: throw AuthorizationException("User Id not found.")
        )
        .map(UserDataAggregationStatusResponse::toDomainModel)
        .catch { cause ->
            logger.e(cause)
            throw cause
        }

    override fun requestUserDataAggregation(
        cultureCode: String
    ): Flow<UserDataAggregationStatus> {
        // getUserDetails is read once, and userId and email both come from that one object; a null
        // result throws AuthorizationException at call time, before any flow exists.
        return (secureStorage.getUserDetails()
            ?: throw AuthorizationException("User not found."))
            .run {
                // userId goes both into the path and into the body; a null email raises
                // IllegalStateException through error() while the request is built, also eagerly
                // and outside the logged catch.
                userDataAggregationApi
                    .requestUserDataAggregation(
                        userId = userId,
                        request = UserDataAggregationRequest(
                            userId = userId,
                            locale = cultureCode,
                            email = email ?: error("User email not found")
                        )
                    )
                    .map(UserDataAggregationEmailResponse::toDomainModel)
            }
            .catch { cause ->
                logger.e(cause)
                // Only failures from the API flow or the mapping reach here; they are logged and
                // rethrown.
                throw cause
            }
    }

    /**
     * Emits Unit without mapping; the user id is again looked up when this method is called, not
     * when the flow is collected.
     */
    override fun resendEmailUserDataAggregation(): Flow<Unit> = userDataAggregationApi
        .resendEmail(
            secureStorage.getUserDetails()?.userId
                ?: throw AuthorizationException("User Id not found.")
        )
        .catch { cause ->
            logger.e(cause)
            throw cause
        }
}
