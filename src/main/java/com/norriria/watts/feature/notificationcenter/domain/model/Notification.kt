/*
 * Holds one notification-center entry as an immutable value that @Parcelize makes Parcelable, so
 * it can be carried in a Bundle or Intent.
 */
package com.norriria.watts.feature.notificationcenter.domain.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationcenter.NotificationType
import java.time.Instant
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Device, location and external link default to null, so only the other fields must be given.
 */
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
