/*
 * Wraps zendeskRepository.getComments for one ticket id in a cold flow that emits the comment data
 * once.
 */
package app.zendesk

import com.norriria.watts.common.Result
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportMessagesUseCase
import kotlinx.coroutines.flow.flow

private fun GetSupportMessagesUseCase.getSupportMessagesFlow(
    ticketId: String
) = flow {
    // An Error result is thrown, not emitted.
    val data = when (val result = zendeskRepository.getComments(ticketId)) {
        is Result.Success -> result.data
        is Result.Error -> throw result.exception
    }
    emit(data)
}
