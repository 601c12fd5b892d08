/*
 * Pairs one device row with every computed price-plan row sharing its deviceId, which Room loads
 * in a separate query.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

data class HeatingDeviceWithPricePlansEntity(
    @Embedded val deviceEntity: DeviceEntity,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId",
    )
    val pricePlans: List<DevicePricePlanComputedEntity>
)
