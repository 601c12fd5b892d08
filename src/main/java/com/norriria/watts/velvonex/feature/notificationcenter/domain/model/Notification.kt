/*
 * An immutable notification record that is Parcelable, so it can travel in a Bundle or Intent.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.model

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationcenter.NotificationType
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification(
    val id: String,
    val type: NotificationType,
    val header: String?,
    val body: String?,
    val issuedAt: Instant,
    val issuedFor: Instant,
    val deviceId: DeviceId? = null,
    val locationId: LocationId? = null,
    val externalUrl: String? = null,
    val isSeen: Boolean
) : Parcelable
