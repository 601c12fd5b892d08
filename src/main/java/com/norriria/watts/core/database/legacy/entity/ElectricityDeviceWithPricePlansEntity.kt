/*
 * Loads a device together with its computed price plans and synchronisation state, both matched to
 * it through deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills pricePlans with every plan row sharing the device's deviceId, an empty list if none
 * exist; synchronizationState is null when no state row matches.
 */
data class ElectricityDeviceWithPricePlansEntity(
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
    val synchronizationState: ElectricityConsumptionSynchronisationStateEntity?,
)
