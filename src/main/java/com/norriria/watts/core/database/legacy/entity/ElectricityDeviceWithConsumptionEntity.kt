/*
 * Room query result that embeds one device row and gathers, by matching deviceId, its computed
 * price plans, its electricity consumption rows and an optional synchronisation state row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * synchronizationState is null when no state row shares the device's deviceId; the list relations
 * are empty in that case.
 */
data class ElectricityDeviceWithConsumptionEntity (
    @Embedded val deviceEntity: DeviceEntity,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId",
    )
    val pricePlans: List<DevicePricePlanComputedEntity>,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId",
        entity = ElectricityConsumptionEntity::class,
    )
    val consumptions: List<ElectricityConsumptionEntity>,
    @Relation(
        parentColumn = "deviceId",
        entityColumn = "deviceId",
    )
    val synchronizationState: ElectricityConsumptionSynchronisationStateEntity?
)
