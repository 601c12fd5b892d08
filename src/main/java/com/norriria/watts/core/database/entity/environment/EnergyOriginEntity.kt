/*
 * Room table storing a percentage for each origin code, per location and time interval, with rows
 * following their location through cascading deletes and updates.
 */
package com.norriria.watts.core.database.entity.environment

import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant

/**
 * originRawValue is part of the key, so one interval can hold several rows, one per origin code.
 */
@Entity(
    tableName = "energyOrigin",
    primaryKeys = ["locationId", "fromUtc", "toUtc", "originRawValue"],
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = ["id"],
            childColumns = ["locationId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
)
data class EnergyOriginEntity(
    val locationId: LocationId,
    val fromUtc: Instant,
    val toUtc: Instant,
    val originRawValue: Int,
    val percentage: Double,
)
