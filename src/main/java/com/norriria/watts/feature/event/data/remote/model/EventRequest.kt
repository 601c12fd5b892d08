/*
 * Pairs a user id with a starting instant as a Parcelable request value.
 */
package com.norriria.watts.feature.event.data.remote.model

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventRequest (
    val userId: String,
    val startFromTime: Instant
) : Parcelable
