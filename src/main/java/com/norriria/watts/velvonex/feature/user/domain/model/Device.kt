/*
 * Value type for one device, tied to a location through its LocationId and classified by several
 * core types, with the instant it was created.
 */
package com.norriria.watts.velvonex.feature.user.domain.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant

/**
 * As a data class, its equality and hashCode use all nine properties, so two devices with the same
 * id but different other fields are not equal.
 */
data class Device(
    val id: DeviceId,
    val locationId: LocationId,
    val name: String,
    val utilityType: UtilityType,
    val unit: DeviceUnit,
    val subscriptionKind: SubscriptionKind,
    val deviceType: DeviceType,
    val devicePlacement: DevicePlacement,
    val createdAt: Instant
)
