/*
 * Forwards an in-app message id to the repository to record that the message was shown, and
 * returns the repository's Flow<Unit> as is, without adding any logic of its own.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase

import com.norriria.watts.core.type.inappmessage.InAppMessageId
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MarkInAppMessageAsShownUseCase @Inject constructor(
    private val inAppMessageRepository: InAppMessageRepository,
) {
    operator fun invoke(inAppMessageId: InAppMessageId): Flow<Unit> {
        return inAppMessageRepository.markInAppMessageAsShown(inAppMessageId)
    }
}
