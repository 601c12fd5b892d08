/*
 * Room queries returning locations with their devices: all locations, one by id, the default one,
 * or those with a device subscribed to a given provider, each as a one-shot suspend read or an
 * observed Flow.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norriria.watts.core.database.util.EnumHolder
import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class LocationsDao : BaseDao<LocationEntity>() {
    @Query("SELECT * FROM locations")
    @Transaction
    abstract fun observeLocations(): Flow<List<LocationWithDevicesEntity>>

    @Query("SELECT * FROM locations")
    abstract suspend fun getAllLocations(): List<LocationWithDevicesEntity>

    @Query("SELECT * FROM locations WHERE locationId = :locationId")
    @Transaction
    abstract fun observeLocation(locationId: String): Flow<LocationWithDevicesEntity?>

    @Query("SELECT * FROM locations WHERE locationId = :id")
    abstract suspend fun get(id: String): LocationWithDevicesEntity?

    @Query("SELECT * FROM locations WHERE isDefault = 1")
    abstract fun observeDefaultLocation(): Flow<LocationWithDevicesEntity?>

    /**
     * If several rows are flagged default, this single-result query yields the first row returned;
     * if none is flagged, it gives null.
     */
    @Query("SELECT * FROM locations WHERE isDefault = 1")
    abstract suspend fun getDefault(): LocationWithDevicesEntity?

    @Query("SELECT locationId FROM locations WHERE isDefault = 1 LIMIT 1")
    abstract suspend fun getDefaultLocationId(): String?

    @Query("SELECT DISTINCT l.* FROM locations l " +
            "INNER JOIN devices d ON l.locationId = d.locationId " +
            "INNER JOIN subscriptions s on d.deviceId = s.deviceId " +
            "WHERE s.provider = :provider " +
            " AND (isActive = :onlyActiveSubscriptions OR 0 = :onlyActiveSubscriptions)")
    /**
     * DISTINCT collapses repeated join rows, e.g. a location with two devices each on the provider
     * yields one entry, not two. Passing false turns the isActive test into 0 = 0, so inactive
     * subscriptions count; true keeps only rows whose isActive is 1.
     */
    @Transaction
    abstract fun observeBySubscriptionProvider(provider: EnumHolder, onlyActiveSubscriptions: Boolean): Flow<List<LocationWithDevicesEntity>>

    @Query("SELECT DISTINCT l.* FROM locations l " +
            "INNER JOIN devices d ON l.locationId = d.locationId " +
            "INNER JOIN subscriptions s on d.deviceId = s.deviceId " +
            "WHERE s.provider = :provider " +
            " AND (isActive = :onlyActiveSubscriptions OR 0 = :onlyActiveSubscriptions)")
    /**
     * Same query as above, read once.
     */
    @Transaction
    abstract suspend fun getBySubscriptionProvider(provider: EnumHolder, onlyActiveSubscriptions: Boolean): List<LocationWithDevicesEntity>
}
