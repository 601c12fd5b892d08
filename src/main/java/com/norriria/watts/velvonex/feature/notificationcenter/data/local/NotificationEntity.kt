/*
 * Maps between the stored NotificationEntity and the domain Notification in both directions. Raw
 * device and location ids are wrapped into DeviceId and LocationId on the way in and unwrapped on
 * the way out. The entity carries no seen flag, so reading needs one from an argument or from
 * NotificationEntityWithSeenStatus.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.local

import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import com.norriria.watts.core.database.legacy.entity.NotificationEntityWithSeenStatus
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification

/**
 * isSeen comes from the caller because the entity has no such field.
 */
fun NotificationEntity.toDomainModel(isSeen: Boolean): Notification =
    Notification(
        id = notificationId,
        type = type,
        header = header,
        body = body,
        issuedAt = issuedAt,
        issuedFor = issuedFor,
        deviceId = deviceId?.let { DeviceId(it) },
        locationId = locationId?.let { LocationId(it) },
        externalUrl = externalUrl,
        isSeen = isSeen,
    )

/**
 * isSeen is dropped here, so a round trip through toEntity and back loses it.
 */
fun Notification.toEntity(): NotificationEntity =
    NotificationEntity(
        notificationId = id,
        type = type,
        header = header,
        body = body,
        issuedAt = issuedAt,
        issuedFor = issuedFor,
        deviceId = deviceId?.id,
        locationId = locationId?.id,
        externalUrl = externalUrl,
    )

fun NotificationEntityWithSeenStatus.toDomainModel(): Notification {
    // Reads the wrapped entity once into a local of the same name.
    val notificationEntity = notificationEntity
    return Notification(
        id = notificationEntity.notificationId,
        type = notificationEntity.type,
        header = notificationEntity.header,
        body = notificationEntity.body,
        issuedAt = notificationEntity.issuedAt,
        issuedFor = notificationEntity.issuedFor,
        deviceId = notificationEntity.deviceId?.let { DeviceId(it) },
        locationId = notificationEntity.locationId?.let { LocationId(it) },
        externalUrl = notificationEntity.externalUrl,
        isSeen = isSeen,
    )
}
