/*
 * Asks the repository to resend the user data aggregation email; it takes no arguments and returns
 * the repository's Unit flow unchanged.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ResendEmailUserDataAggregationUseCase @Inject constructor(
    private val userDataAggregationRepository: UserDataAggregationRepository
) {
    operator fun invoke(): Flow<Unit> {
        return userDataAggregationRepository.resendEmailUserDataAggregation()
    }
}
