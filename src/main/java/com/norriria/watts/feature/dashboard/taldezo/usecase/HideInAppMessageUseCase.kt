/*
 * Passes an in-app message and the hidden status to apply to it straight to the repository, and
 * returns the repository's Flow<Unit> unchanged, without adding any logic, dispatching or error
 * handling of its own.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase

import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class HideInAppMessageUseCase @Inject constructor(
    private val inAppMessageRepository: InAppMessageRepository,
) {
    operator fun invoke(inAppMessage: InAppMessage, hiddenStatus: InAppMessageHiddenStatus): Flow<Unit> {
        return inAppMessageRepository.hideInAppMessage(inAppMessage, hiddenStatus)
    }
}
