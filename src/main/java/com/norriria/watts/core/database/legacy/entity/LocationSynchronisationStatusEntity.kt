/*
 * Room entity holding when a location last reached a given synchronisation status for a given
 * target.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey

import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget

import java.time.Instant

/**
 * The key is location, target and status, so updatedAt is not part of it and a second row with the
 * same three values conflicts with the stored one. Through the cascades, deleting a LocationEntity
 * removes its rows here and changing its id rewrites locationId here.
 */
@Entity(
    tableName = "locationSynchronisationStatus",
    primaryKeys = [
        "locationId",
        "target",
        "status"
    ],
    foreignKeys = [ForeignKey(
        entity = LocationEntity::class,
        parentColumns = ["id"],
        childColumns = ["locationId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
/**
 * One row per key, with updatedAt as the only non-key column.
 */
public data class LocationSynchronisationStatusEntity(
  public val locationId: LocationId,
  public val target: LocationSynchronisationTarget,
  public val status: LocationSynchronisationState,
  public val updatedAt: Instant,
)
