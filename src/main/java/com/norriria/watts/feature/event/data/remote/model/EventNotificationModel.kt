package com.norriria.watts.feature.event.data.remote.model

import android.os.Parcelable
import java.time.Instant
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable for passing between Android components; unlike EventResponse, correlationId is
 * non-null here.
 */
@Parcelize
data class EventNotificationModel(
    val id: String,
    val createdAt: Instant,
    val eventType: Int,
    val identifierType: Int,
    val additionalData: String?,
    val correlationId: String
) : Parcelable
