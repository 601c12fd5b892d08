/*
 * Holds the comment fields read from JSON; Gson has no built-in OffsetDateTime support, so the
 * Gson instance in use needs an adapter for creationDate.
 */
package com.norriria.watts.feature.zendesk.data.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class TicketCommentResponse(
    @SerializedName("authorEmail")
    val authorEmail: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("creationDate")
    val creationDate: OffsetDateTime,
    @SerializedName("commentId")
    val commentId: String
)
