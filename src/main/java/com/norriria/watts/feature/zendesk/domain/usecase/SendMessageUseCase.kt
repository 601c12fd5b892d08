/*
 * Turns one repository comment post into a cold Flow that emits once or fails.
 */
package com.norriria.watts.feature.zendesk.domain.usecase

import android.net.Uri
import com.norriria.watts.common.Result
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val repository: ZenDeskRepository,
) {
    /**
     * Nothing is posted until the returned flow is collected, and each collection posts again.
     */
    operator fun invoke(
        ticketId: String,
        message: String,
        images: List<Uri>,
    ): Flow<Unit> = flow {
        val result = repository.postComment(
            ticketId = ticketId,
            message = message,
            images = images,
        )
        // An error result becomes a thrown exception, so collectors handle failure through the
        // flow's catch path rather than a value.
        if (result is Result.Error) throw result.exception
        emit(Unit)
    }
}
