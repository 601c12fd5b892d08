package com.norriria.watts.feature.zendesk.domain

import java.time.OffsetDateTime

/**
 * A copy that changes body or imageUrlList leaves cleanBody stale.
 */
data class CommentModel(
    val isUsers: Boolean,
    val authorEmail: String,
    val body: String, //Raw body; cleanBody is derived from it by ZendeskImageParser
    val creationDate: OffsetDateTime,
    val imageUrlList: List<String>,
    val cleanBody: String,
    val commentId: String,
)
