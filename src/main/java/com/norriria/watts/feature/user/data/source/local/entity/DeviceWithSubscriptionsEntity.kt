/*
 * Maps a stored device row joined with its subscription rows into the domain Device, copying the
 * device columns and converting each subscription through the SubscriptionEntity mapper.
 */
package com.norriria.watts.feature.user.data.source.local.entity

import com.norriria.watts.core.database.legacy.entity.DeviceWithSubscriptionsEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Device

/**
 * The raw location id is wrapped in LocationId, and map keeps the subscriptions in their stored
 * list order.
 */
fun DeviceWithSubscriptionsEntity.toDomainModel() = Device(
    id = device.deviceId,
    name = device.name,
    createdAt = device.createdAt,
    type = device.type,
    unit = device.unit,
    isProducing = device.isProducing,
    subscriptions = subscriptions.map(SubscriptionEntity::toDomainModel),
    locationId = LocationId(device.locationId)
)
