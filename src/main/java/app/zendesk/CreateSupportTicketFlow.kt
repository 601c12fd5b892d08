/*
 * Turns the repository's createTicket Result into a cold flow that emits the ticket data once per
 * collection.
 */
package app.zendesk

import android.net.Uri
import com.norriria.watts.common.Result
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import kotlinx.coroutines.flow.flow

private fun CreateSupportTicketUseCase.createSupportTicketFlow(
    subject: String,
    description: String,
    attachment: List<Uri>?,
    tags: Uri?,
    email: String?,
    name: String?
) = flow {
    // A Result.Error is rethrown, so the collector gets an exception and emit never runs.
    val data = when (val result = repository.createTicket(subject, description, attachment, tags, email, name)) {
        is Result.Success -> result.data
        is Result.Error -> throw result.exception
    }
    emit(data)
}
