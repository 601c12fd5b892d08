/*
 * Pairs a device row with every subscription row that shares its deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

data class DeviceWithSubscriptionsEntity(
    @Embedded val device: DeviceEntity,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId"
    )
    val subscriptions: List<SubscriptionEntity>
)
