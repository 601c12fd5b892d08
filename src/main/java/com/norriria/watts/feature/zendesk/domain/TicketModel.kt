package com.norriria.watts.feature.zendesk.domain

import java.time.OffsetDateTime

/**
 * userId holds the response's id field, not requesterId.
 */
data class TicketModel(
    val creationDate: OffsetDateTime,
    val status: String,
    val userId: String,
    val email: String,
    val zendeskTicketId: String,
    val body: String,
    val requesterId: Long,
    val latestCommentDate: OffsetDateTime,
)
