/*
 * Wraps getTicketList in a cold flow, so every collection refetches and emits the list once.
 */
package app.zendesk

import com.norriria.watts.common.Result
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase
import kotlinx.coroutines.flow.flow

private fun GetSupportTicketsUseCase.getSupportTicketsFlow() = flow {
    // An Error becomes a thrown exception.
    val data = when (val result = zenDeskRepository.getTicketList()) {
        is Result.Success -> result.data
        is Result.Error -> throw result.exception
    }
    emit(data)
}
