/*
 * Posts a reply to a ticket inside a cold flow. Success emits a single Unit as a completion
 * signal, and failure throws the repository's exception.
 */
package com.norriria.watts.feature.zendesk.domain.usecase

import android.net.Uri
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendSupportMessageUseCase @Inject constructor(
    internal val repository: ZenDeskRepository
) {
    operator fun invoke(
        ticketId: String,
        message: String,
        images: List<Uri>
    ): Flow<Unit> = flow {
        // The reply is posted again each time the flow is collected, so collect it once per
        // message.
        when (val response = repository.postComment(ticketId, message, images)) {
            is com.norriria.watts.common.Result.Error -> {
                throw response.exception
            }
            is com.norriria.watts.common.Result.Success -> {
                emit(Unit)
            }
        }
    }
}
