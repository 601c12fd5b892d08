/*
 * Defines the baseEnergySynchronisationDate table: one syncDateTime per deviceId, deleted along
 * with its device row; a change to the device's deviceId is not cascaded here.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "baseEnergySynchronisationDate",
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
data class BaseEnergySynchronisationDateEntity(
    @PrimaryKey
    val deviceId:String,
    val syncDateTime: Instant
)
