/*
 * Gson shape of one notification as the server sends it, kept Parcelable so it can travel in
 * Android bundles.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class NotificationResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: NotificationType?,
    @SerializedName("issuedAt") val issuedAt: Instant?,
    @SerializedName("issuedFor") val issuedFor: Instant?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("locationId") val locationId: String?,
    @SerializedName("externalUrl") val externalUrl: String?
) : Parcelable
