/*
 * Stores one sync instant per device in the baseEnergyForecastSynchronisationDate table, keyed by
 * deviceId; rows are deleted or re-keyed when the parent device row is deleted or its deviceId
 * changes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "baseEnergyForecastSynchronisationDate",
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
data class BaseEnergyForecastSynchronisationDateEntity(
    @PrimaryKey
    val deviceId:String,
    val syncDateTime: Instant
)
