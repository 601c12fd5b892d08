/*
 * Room relation result that loads one DeviceEntity row together with every price-plan and
 * water-consumption row whose deviceId column matches that device's deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

data class WaterDeviceWithConsumptionEntity(
    @Embedded
    val deviceEntity: DeviceEntity,

    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId"
    )
    val pricePlans: List<DevicePricePlanComputedEntity>,

    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId"
    )
    val consumptions: List<WaterConsumptionEntity>
)
