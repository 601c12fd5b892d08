/*
 * Private suspend extension passing its six ticket arguments in order to invoke and returning that
 * call's result unchanged.
 */
package app.zendesk

import android.net.Uri
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase

private suspend fun CreateSupportTicketUseCase.createSupportTicket(
    subject: String,
    description: String,
    attachment: List<Uri>?,
    tags: Uri?,
    email: String?,
    name: String?
) = invoke(subject, description, attachment, tags, email, name)
