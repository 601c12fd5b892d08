/*
 * Converts a deserialized NotificationResponse into the domain Notification, and rejects responses
 * that lack the fields the domain model requires.
 */
package com.norriria.watts.feature.notificationcenter.data.remote.model

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant

/**
 * Throws InvalidApiDataException when id, issuedAt or issuedFor is null. A null type falls back to
 * GLOBAL. Device and location ids are wrapped only when present, and title and body pass through
 * unchanged. Every notification mapped here starts with isSeen set to false.
 */
fun NotificationResponse.toDomainModel(): Notification {
    return Notification(
        id = id ?: throw InvalidApiDataException(
            "Failed parsing Notification type of id=[$id] type=[$type] [$this]",
        ),
        type = (type ?: NotificationType.GLOBAL).domainType,
        header = title,
        body = body,
        issuedAt = issuedAt ?: throw InvalidApiDataException(
            "Failed parsing Notification issuedAt of id=[$id] issuedAt=[$issuedAt] NotificationResponse=$this",
        ),
        issuedFor = issuedFor ?: throw InvalidApiDataException(
            "Failed parsing Notification issuedFor of id=[$id] issuedFor=[$issuedFor]",
        ),
        deviceId = deviceId?.let { DeviceId(it) },
        locationId = locationId?.let { LocationId(it) },
        externalUrl = externalUrl,
        isSeen = false,
    )
}
