/*
 * Room entity for the dralaVanLocations table, holding one row per location and trigger type with
 * an active flag. A foreign key ties each row to locations, so deleting a location, or changing
 * its id, cascades to these rows.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType

@Entity(
    tableName = "dralaVanLocations",
    primaryKeys = [
        "locationId",
        "triggerType",
    ],
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = arrayOf("locationId"),
            childColumns = arrayOf("locationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ]
)
/**
 * locationId is indexed because it is the foreign-key child column, and the index lets cascades
 * from locations avoid scanning this table.
 */
data class LocationNotificationTriggerEntity(
    @ColumnInfo(index = true)
    val locationId: String,

    val isActive: Boolean,

    val triggerType: NotificationTriggerType
)
