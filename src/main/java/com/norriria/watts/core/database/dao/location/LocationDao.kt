/*
 * Declares Room queries that read, write and prune location rows, including a nested view of the
 * current location's devices and their subscriptions. Observing methods return Flows that Room
 * refreshes on table changes, and writes are suspend functions.
 */
package com.norriria.watts.core.database.dao.location

import androidx.room.Dao
import androidx.room.MapInfo
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.entity.location.UpdateLocationEntity
import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    /**
     * The current location id comes from the settings row for the given key; with no such row the
     * subquery yields NULL, no location matches and the map is empty.
     */
    @Query(
        """
        SELECT * 
          FROM location l
    LEFT JOIN device d on l.id = d.locationId
    LEFT JOIN subscription s on d.id = s.deviceId 
         WHERE l.id = (SELECT value FROM settings WHERE `key` = :currentLocationSettingKey)
    """,
    )
    fun observeCurrentLocationData(currentLocationSettingKey: String): Flow<Map<LocationEntity, Map<DeviceEntity, List<SubscriptionEntity>>>>

    @Query("SELECT * FROM location WHERE id = :location")
    fun observeLocation(location: LocationId): Flow<LocationEntity?>

    @Upsert
    suspend fun upsertLocation(location: LocationEntity)

    /**
     * Only the columns of UpdateLocationEntity are written, on the location row that matches its
     * primary key.
     */
    @Update(entity = LocationEntity::class)
    suspend fun updateLocation(location: UpdateLocationEntity)

    @Query("DELETE FROM location WHERE id = :location")
    suspend fun deleteLocation(location: LocationId)

    /**
     * Keys the map by each row's id column.
     */
    @MapInfo(keyColumn = "id")
    @Query("SELECT * FROM location")
    fun observeLocations(): Flow<Map<LocationId, LocationEntity>>

    /**
     * Keeps only the listed locations; an empty list deletes every location row.
     */
    @Query("DELETE FROM location WHERE id NOT IN (:locations)")
    suspend fun deleteLocationsNotIn(locations: List<LocationId>)
}
