/*
 * Room table holding one optional CO2 value per location and time interval, tied to the location
 * table by a foreign key.
 */
package com.norriria.watts.core.database.entity.environment

import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant

/**
 * The composite key permits one row per location and interval; deleting or re-keying a location
 * cascades to its rows here.
 */
@Entity(
    tableName = "co2",
    primaryKeys = ["locationId", "fromUtc", "toUtc"],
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
data class Co2Entity(
    val locationId: LocationId,
    val fromUtc: Instant,
    val toUtc: Instant,
    val co2: Double?,
)
