/*
 * Declares the suspend operations the support use cases call: fetch a ticket's comments or the
 * ticket list, create a ticket, or post a reply. Each returns the app's Result wrapper.
 */
package com.norriria.watts.feature.zendesk.domain

import android.net.Uri
import com.norriria.watts.common.Result

interface ZenDeskRepository {
    suspend fun getComments(ticketId: String): Result<List<CommentModel>>
    suspend fun getTicketList(): Result<List<TicketModel>>
    suspend fun createTicket(
        subject: String,
        message: String,
        images: List<Uri>,
        diagnosticsData: Uri?,
        deviceInfo: String,
        systemInfo: String
    ): Result<String>

    suspend fun postComment(
        ticketId: String,
        message: String,
        images: List<Uri>
    ): Result<Unit>
}
