/*
 * Room relation result that pairs an embedded device with all price-plan and consumption rows
 * whose deviceId equals the device's deviceId column.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

data class HeatingDeviceWithConsumptionEntity(
    @Embedded val deviceEntity: DeviceEntity,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId",
    )
    val pricePlans: List<DevicePricePlanComputedEntity>,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId",
    )
    val consumptions: List<HeatingConsumptionEntity>,
)
