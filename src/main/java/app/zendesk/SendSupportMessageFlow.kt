/*
 * Posts a comment with uploads through repository.postComment inside a cold flow, emitting Unit
 * once the post succeeds.
 */
package app.zendesk

import android.net.Uri
import com.norriria.watts.common.Result
import com.norriria.watts.feature.zendesk.domain.usecase.SendSupportMessageUseCase
import kotlinx.coroutines.flow.flow

private fun SendSupportMessageUseCase.sendSupportMessageFlow(
    ticketId: String,
    message: String,
    uploads: List<Uri>
) = flow {
    // Success data is dropped, and an Error throws instead.
    when (val result = repository.postComment(ticketId, message, uploads)) {
        is Result.Success -> result.data
        is Result.Error -> throw result.exception
    }
    emit(Unit)
}
