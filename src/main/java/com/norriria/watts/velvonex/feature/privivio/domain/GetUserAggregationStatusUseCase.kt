/*
 * Exposes the user's data aggregation status by returning the repository's userStatus flow
 * unchanged, with no mapping, filtering or error handling of its own.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetUserAggregationStatusUseCase @Inject constructor(
    private val userDataAggregationRepository: UserDataAggregationRepository
) {
    operator fun invoke(): Flow<UserDataAggregationStatus> {
        return userDataAggregationRepository
            .userStatus
    }
}
