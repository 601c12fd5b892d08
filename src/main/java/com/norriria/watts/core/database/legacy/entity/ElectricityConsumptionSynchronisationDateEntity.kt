/*
 * Room table recording when consumption data was last synchronised, with one row per deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Cascading keeps each row tied to its device: deleting the device removes the row, and changing
 * its deviceId rewrites it.
 */
@Entity(
    tableName = "electricityConsumptionSynchronisationDate",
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
data class ElectricityConsumptionSynchronisationDateEntity(
    @PrimaryKey(autoGenerate = false)
    val deviceId: String,
    val syncDateTime: Instant
)
