/*
 * Dismisses an in-app message by passing its id to the injected repository and returning that
 * Result unchanged; callers invoke the instance like a function from a coroutine.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId

import javax.inject.Inject

class DismissInAppMessageUseCase @Inject constructor(
    private val inAppMessageRepository: InAppMessageRepository
) {
    suspend operator fun invoke(inAppMessageId: InAppMessageId) : Result<Unit> =
        inAppMessageRepository.dismissInAppMessage(inAppMessageId)
}
