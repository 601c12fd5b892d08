/*
 * Room table holding one forecast-update synchronisation timestamp per device, keyed by deviceId;
 * the foreign key to DeviceEntity deletes the row with its device and carries a changed deviceId
 * over.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "electricityConsumptionForecastUpdateSynchronisationDate",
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
data class ElectricityConsumptionForecastUpdateSynchronisationDateEntity(
    @PrimaryKey(autoGenerate = false)
    val deviceId: String,
    val syncDateTime: Instant
)
