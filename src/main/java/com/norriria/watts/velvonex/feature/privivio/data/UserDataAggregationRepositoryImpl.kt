/*
 * Forwards every call unchanged to the injected remote data source, with no caching or mapping, so
 * the status stream, the aggregation request and the email resend all behave exactly as that
 * source defines them.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository
import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import kotlinx.coroutines.flow.Flow

class UserDataAggregationRepositoryImpl(
    private val userDataAggregationRemoteDataSource: UserDataAggregationRemoteDataSource,
) : UserDataAggregationRepository {

    override val userStatus: Flow<UserDataAggregationStatus>
        get() = userDataAggregationRemoteDataSource.userStatus

    /**
     * The culture code string is passed through untouched, so its format must match what the
     * remote source expects.
     */
    override fun requestUserDataAggregation(cultureCode: String): Flow<UserDataAggregationStatus> =
        userDataAggregationRemoteDataSource.requestUserDataAggregation(cultureCode)

    override fun resendEmailUserDataAggregation(): Flow<Unit> =
        userDataAggregationRemoteDataSource.resendEmailUserDataAggregation()
}
