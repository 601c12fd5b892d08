/*
 * Declares user data aggregation access: a status stream, a culture-code request emitting
 * resulting statuses, and an email resend emitting Unit.
 */
package com.norriria.watts.velvonex.feature.privivio

import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import kotlinx.coroutines.flow.Flow

interface UserDataAggregationRepository {

    val userStatus: Flow<UserDataAggregationStatus>

    fun requestUserDataAggregation(cultureCode: String): Flow<UserDataAggregationStatus>

    fun resendEmailUserDataAggregation(): Flow<Unit>
}
