/*
 * Holds one comment as Gson parses it from the comments endpoint: the comment itself plus its
 * attachment strings.
 */
package com.norriria.watts.feature.zendesk.data.models

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("ticketComment")
    val ticketComment: TicketCommentResponse,
    @SerializedName("attachments")
    val attachments: List<String>
)
