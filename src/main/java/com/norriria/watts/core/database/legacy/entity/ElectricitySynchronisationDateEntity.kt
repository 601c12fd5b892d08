/*
 * Room table with one row per deviceId and a required sync instant. It cascades from DeviceEntity,
 * so the row follows a renamed device id and is removed along with its device.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "electricitySynchronisationDate",
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class ElectricitySynchronisationDateEntity(
    @PrimaryKey val deviceId: String,
    val syncDateTime: Instant
)
