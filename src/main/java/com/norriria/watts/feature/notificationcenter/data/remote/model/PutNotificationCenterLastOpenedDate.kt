/*
 * Holds the moment the notification center was last viewed, serialized under the JSON key
 * viewedAt.
 */
package com.norriria.watts.feature.notificationcenter.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class PutNotificationCenterLastOpenedDate(
    @SerializedName("viewedAt") val viewedAt: Instant,
) : Parcelable
