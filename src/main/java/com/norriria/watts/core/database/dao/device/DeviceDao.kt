/*
 * Declares the Room operations on the device table. One upsert writes a device. Two deletes remove
 * rows, either by a single id or by keeping only a given id list. Five observers return Flows that
 * rerun when their tables change. Two of the observers left-join the subscription table, so each
 * device comes back keyed to its list of subscriptions.
 */
package com.norriria.watts.core.database.dao.device

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId

import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceDao {
    @Upsert
    suspend fun upsertDevice(device: DeviceEntity)

    @Query("DELETE FROM device WHERE id = :deviceId")
    suspend fun deleteDevice(deviceId: DeviceId)

    /**
     * Keeps only the listed ids: it deletes every device in the given location whose id is not in
     * devices. A null location matches devices in all locations, so location null with devices [a]
     * removes every device except a.
     */
    @Query(
        """
        DELETE FROM device WHERE id IN (
            SELECT id 
              FROM device
             WHERE (locationId = :location OR :location is NULL)
               AND id NOT IN (:devices)
        )
    """
    )
    suspend fun deleteDevicesNotIn(location: LocationId?, devices: List<DeviceId>)

    @Query("SELECT * FROM device")
    fun observeDevices(): Flow<List<DeviceEntity>>

    /**
     * The LEFT JOIN keeps devices that have no subscriptions, and those devices map to an empty
     * list instead of being dropped.
     */
    @Query(
        """
        SELECT * 
          FROM device d
        LEFT JOIN subscription s on d.id = s.deviceId
    """
    )
    fun observeDevicesWithSubscriptions(): Flow<Map<DeviceEntity, List<SubscriptionEntity>>>

    @Query(
        """
        SELECT * 
          FROM device d
    LEFT JOIN subscription s on d.id = s.deviceId 
         WHERE d.id = :deviceId
    """
    )
    fun observeDeviceWithSubscriptions(deviceId: DeviceId): Flow<Map<DeviceEntity, List<SubscriptionEntity>>>

    @Query("SELECT * FROM device WHERE id = :deviceId")
    fun observeDevice(deviceId: DeviceId): Flow<DeviceEntity?>

    @Query("SELECT locationId FROM device WHERE id = :deviceId")
    fun observeDeviceLocation(deviceId: DeviceId): Flow<LocationId?>
}
