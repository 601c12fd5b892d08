/*
 * Converts subscriptions between the database entity and the domain model. The domain model has no
 * device id, so writing it back needs the owning device's id.
 */
package com.norriria.watts.velvonex.feature.user.data.source

import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

fun SubscriptionEntity.toDomain() = Subscription(
    id = id,
    provider = provider,
    isActive = isActive,
    activeFrom = activeFrom,
    activeTo = activeTo,
    validFrom = validFrom,
    validTo = validTo,
    tag = tag
)

/**
 * The device id comes from the caller; every other field copies unchanged.
 */
fun Subscription.toEntity(deviceId: DeviceId) = SubscriptionEntity(
    id = id,
    tag = tag,
    provider = provider,
    deviceId = deviceId,
    activeFrom = activeFrom,
    activeTo = activeTo,
    validFrom = validFrom,
    validTo = validTo,
    isActive = isActive
)
