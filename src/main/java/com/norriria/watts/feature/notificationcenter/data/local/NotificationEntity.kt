/*
 * Maps notifications between the database entity and the domain model in both directions.
 */
package com.norriria.watts.feature.notificationcenter.data.local

import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import com.norriria.watts.core.database.legacy.entity.NotificationEntityWithSeenStatus
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notificationcenter.domain.model.Notification

/**
 * The entity has no seen flag, so the caller supplies it; toEntity drops isSeen, so a round trip
 * does not keep it.
 */
fun NotificationEntity.toDomainModel(
    isSeen: Boolean
): Notification =
    Notification(
        id = this.notificationId,
        type = this.type,
        header = this.header,
        body = this.body,
        issuedAt = this.issuedAt,
        issuedFor = this.issuedFor,
        externalUrl = this.externalUrl,
        deviceId = this.deviceId?.let { deviceId -> DeviceId(deviceId) },
        locationId = this.locationId?.let { locationId -> LocationId(locationId) },
        isSeen = isSeen,
    )

fun Notification.toEntity(): NotificationEntity =
    NotificationEntity(
        notificationId = this.id,
        type = this.type,
        header = this.header,
        body = this.body,
        issuedAt = this.issuedAt,
        issuedFor = this.issuedFor,
        externalUrl = this.externalUrl,
        deviceId = this.deviceId?.id,
        locationId = this.locationId?.id,
    )

/**
 * Passes the wrapped entity and the seen flag stored with it to the mapper above.
 */
fun NotificationEntityWithSeenStatus.toDomainModel(): Notification {
    return notificationEntity.toDomainModel(isSeen)
}
