/*
 * Declares Room queries on the devices table that return each device with its subscriptions.
 * Suspend methods read once, while the Flow methods emit again whenever the queried tables change.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * DAO for accessing device entities
 */
@Deprecated("Use DeviceDao")
@Dao
abstract class DevicesDao : BaseDao<DeviceEntity>() {

    /**
     * Room expands the array into one placeholder per element. With an empty array, NOT IN ()
     * holds for every row, so every device at that location is deleted.
     */
    @Query("DELETE FROM devices WHERE locationId = :locationId AND deviceId NOT IN (:deviceIds)")
    abstract suspend fun deleteDevicesNotIn(locationId: String, deviceIds: Array<String>)

    @Query("SELECT * FROM devices")
    abstract suspend fun getDevices(): List<DeviceWithSubscriptionsEntity>

    @Query("SELECT * FROM devices WHERE locationId = :locationId")
    abstract suspend fun getDevices(locationId: String): List<DeviceWithSubscriptionsEntity>

    @Query("SELECT * FROM devices WHERE deviceId = :deviceId")
    abstract suspend fun getDevice(deviceId: String): DeviceWithSubscriptionsEntity

    /**
     * When onlyActive is false, 0 = :onlyActive is true and subscriptions match whatever their
     * isActive value. DISTINCT keeps a device from appearing twice when several of its
     * subscriptions match. The subscriptions list in each result is still loaded by deviceId
     * alone, so it holds every subscription, not only the matching ones.
     */
    @Query("SELECT DISTINCT d.* FROM devices d INNER JOIN subscriptions s ON s.deviceId = d.deviceId WHERE s.subscriptionId = :subscriptionId AND d.locationId = :locationId AND (s.isActive = :onlyActive OR 0 = :onlyActive)")
    abstract fun observeBySubscriptionForLocation(
        subscriptionId: String,
        locationId: String,
        onlyActive: Boolean
    ): Flow<List<DeviceWithSubscriptionsEntity>>

    @Query("SELECT * FROM devices")
    abstract fun observe(): Flow<List<DeviceWithSubscriptionsEntity>>

    @Query("SELECT * FROM devices WHERE deviceId = :deviceId")
    abstract fun observe(deviceId: String): Flow<DeviceWithSubscriptionsEntity>

    /**
     * Returns the first row of the users table, or null when that table is empty.
     */
    @Deprecated("Do not use this, this has been added temporarily for several days to troubleshoot #30414")
    @Query("SELECT * FROM users LIMIT 1")
    abstract suspend fun getUser(): UserEntity?
}
