package com.norriria.watts.feature.user.domain.model

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import java.time.ZoneId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can go in a Bundle. timeZone falls back to the app-wide zone when omitted.
 */
@Parcelize
data class Device(
    val id: String,
    val name: String,
    val createdAt: Instant,
    val type: UtilityType,
    val unit: DeviceUnit,
    val isProducing: Boolean,
    val subscriptions: List<Subscription>,
    val locationId: LocationId,
    val timeZone: ZoneId = DateTimeUtils.appTimeZoneId(),
): Parcelable
