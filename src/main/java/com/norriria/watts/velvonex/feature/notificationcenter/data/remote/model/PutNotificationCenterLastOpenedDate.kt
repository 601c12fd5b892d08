/*
 * Request body holding the instant the notification center was viewed, which Gson serializes under
 * the key viewedAt.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.time.Instant

@Parcelize
data class PutNotificationCenterLastOpenedDate(
    @SerializedName("viewedAt") val viewedAt: Instant
) : Parcelable
