/*
 * Room table holding an on or off switch per notification type for each location.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "locationNotificationRules",
    primaryKeys = ["locationId", "notificationType"],
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = arrayOf("locationId"),
            childColumns = arrayOf("locationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The composite key allows one rule per location and type; removing or re-keying the location
 * cascades to its rules.
 */
data class LocationNotificationRuleEntity(
    @ColumnInfo(index = true) val locationId: String,
    val isActive: Boolean,
    val notificationType: Int
)
