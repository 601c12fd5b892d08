package com.norriria.watts.feature.zendesk.data.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * As a data class it compares, hashes and copies by all twelve fields.
 */
data class TicketResponse(
    @SerializedName("username")
    val username: String?,
    @SerializedName("wattsAppVersion")
    val wattsAppVersion: String?,
    @SerializedName("deviceInformation")
    val deviceInformation: String?,
    @SerializedName("systemInformation")
    val systemInformation: String?,
    @SerializedName("creationDate")
    val creationDate: OffsetDateTime,
    @SerializedName("status")
    val status: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("zendeskTicketId")
    val zendeskTicketId: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("requesterId")
    val requesterId: Long,
    @SerializedName("latestCommentDate")
    val latestCommentDate: OffsetDateTime,
)
