/*
 * Pairs one device row with every price plan row that has the same deviceId, loaded by Room as a
 * single result.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

data class WaterDeviceWithPricePlansEntity(
    @Embedded
    val deviceEntity: DeviceEntity,
    @Relation(parentColumn = "deviceId", entityColumn = "deviceId")
    val pricePlans: List<DevicePricePlanComputedEntity>
)
