/*
 * Room DAO over locationSynchronisationStatus with one observed query. It emits the matching
 * status row for a location, target and status, and emits null while no such row exists.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget

import kotlinx.coroutines.flow.Flow

@Dao
public abstract class LocationSynchronisationStatusDao : BaseDao<LocationSynchronisationStatusEntity>() {
  /**
   * The newest row by updatedAt is kept. Since these three columns form the entity's primary key,
   * at most one row can match anyway.
   */
  @Query(value =
      "SELECT * FROM locationSynchronisationStatus WHERE locationId = :locationId AND status = :status AND target = :syncTarget ORDER BY updatedAt DESC LIMIT 1")
  public abstract fun getLatest(
    locationId: LocationId,
    syncTarget: LocationSynchronisationTarget,
    status: LocationSynchronisationState,
  ): Flow<LocationSynchronisationStatusEntity?>
}
