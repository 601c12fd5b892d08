/*
 * Defines the stored row holding the four synchronisation states of one device, keyed by deviceId
 * and linked to the devices table.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState

@Entity(
    tableName = "electricityConsumptionSynchronisationState",
    primaryKeys = ["deviceId"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The foreign key cascades, so deleting a device removes its row and changing its deviceId re-keys
 * the row; the primary key allows one row per device.
 */
data class ElectricityConsumptionSynchronisationStateEntity (
    val deviceId: String,
    val consumptionState: DeviceSynchronisationState,
    val variableConsumptionState: DeviceSynchronisationState,
    val forecastState: DeviceSynchronisationState,
    val variableForecastState: DeviceSynchronisationState
)
