/*
 * Converts one server notification into the domain Notification, failing with
 * InvalidApiDataException when a required field is absent. id, issuedAt and issuedFor must be
 * present, and a missing type falls back to GLOBAL before its domainType is taken. Title, body and
 * externalUrl pass through as they are. deviceId and locationId are wrapped in their id types only
 * when present.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification

@Throws(
    InvalidApiDataException::class
)
internal fun NotificationResponse.toDomainModel(): Notification {
    // isSeen is always false here, so read state has to come from somewhere other than this
    // response.
    return Notification(
        id = id ?: throw InvalidApiDataException("Failed parsing Notification type of id=[$id] type=[${type}] [$this]"),
        type = (type ?: NotificationType.GLOBAL).domainType,
        header = title,
        body = body,
        issuedAt = issuedAt ?: throw InvalidApiDataException(
            "Failed parsing Notification issuedAt of id=[$id] " +
                    "issuedAt=[$issuedAt] NotificationResponse=${this}"
        ),
        issuedFor = issuedFor ?: throw InvalidApiDataException("Failed parsing Notification issuedFor of id=[$id] issuedFor=[$issuedFor]"),
        deviceId = deviceId?.let { DeviceId(it) },
        locationId = locationId?.let { LocationId(it) },
        externalUrl = externalUrl,
        isSeen = false,
    )
}
