/*
 * Copies a stored subscription row field by field into the domain Subscription, renaming
 * subscriptionId to id, with the activity and validity bounds passed through unchanged.
 */
package com.norriria.watts.feature.user.data.source.local.entity

import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.feature.user.domain.model.Subscription

fun SubscriptionEntity.toDomainModel() = Subscription(
    id = subscriptionId,
    provider = provider,
    isActive = isActive,
    tag = tag,
    activeFrom = activeFrom,
    activeTo = activeTo,
    validFrom = validFrom,
    validTo = validTo
)
