/*
 * Describes one event as read from JSON, where each SerializedName key binds a property;
 * additionalData and correlationId are declared nullable, and the other fields are not.
 */
package com.norriria.watts.feature.event.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: Instant,
    @SerializedName("eventType")
    val eventType: Int,
    @SerializedName("relationshipType")
    val relationshipType: Int,
    @SerializedName("additionalData")
    val additionalData: String?,
    @SerializedName("correlationId")
    val correlationId: String?
) : Parcelable
