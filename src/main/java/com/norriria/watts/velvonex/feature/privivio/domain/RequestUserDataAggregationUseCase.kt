/*
 * Starts a user data aggregation request for a culture code and returns the repository's flow of
 * statuses, each pairing a transaction status with a verification code.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RequestUserDataAggregationUseCase @Inject constructor(
    private val userDataAggregationRepository: UserDataAggregationRepository
) {
    operator fun invoke(cultureCode: String): Flow<UserDataAggregationStatus> {
        return userDataAggregationRepository
            .requestUserDataAggregation(cultureCode)
    }
}
