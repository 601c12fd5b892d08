/*
 * Suspends until the repository's resynchronization finishes and returns its Result<Unit>
 * directly, with no wrapping or error mapping here.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import javax.inject.Inject

class ResynchronizeTaldeZoUseCase @Inject constructor(
    private val inAppMessageRepository: InAppMessageRepository,
) {
    suspend operator fun invoke(): Result<Unit> = inAppMessageRepository.resynchronizeTaldeZo()
}
