/*
 * Copies a TicketResponse's eight non-null fields one-to-one into a TicketModel and leaves out its
 * four nullable ones.
 */
@file:JvmName("TicketModelKt")

package com.norriria.watts.feature.zendesk.domain

import com.norriria.watts.feature.zendesk.data.models.TicketResponse

fun TicketResponse.toDomainModel(): TicketModel {
    // The response's id is the only field renamed here; it becomes userId.
    return TicketModel(
        creationDate = this.creationDate,
        status = this.status,
        userId = this.id,
        email = this.email,
        zendeskTicketId = this.zendeskTicketId,
        body = this.body,
        requesterId = this.requesterId,
        latestCommentDate = this.latestCommentDate,
    )
}
