/*
 * Declares remote calls for user data aggregation: a status flow, a request per culture code, and
 * an email resend.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import kotlinx.coroutines.flow.Flow

interface UserDataAggregationRemoteDataSource {

    val userStatus: Flow<UserDataAggregationStatus>

    fun requestUserDataAggregation(cultureCode: String): Flow<UserDataAggregationStatus>

    fun resendEmailUserDataAggregation(): Flow<Unit>
}
