/*
 * Declares the Room operations on the subscription table. There is an upsert, an observer of a
 * subscription's device id, and three deletes scoped by location, by device, or by a keep-list.
 * Location scope is resolved through each subscription's device row, because subscriptions carry
 * only a deviceId.
 */
package com.norriria.watts.core.database.dao.device

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId

import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {
    @Upsert
    suspend fun upsertSubscription(subscription: SubscriptionEntity)

    @Query("SELECT deviceId FROM subscription WHERE id = :subscriptionId")
    fun observeSubscriptionDevice(subscriptionId: SubscriptionId): Flow<DeviceId?>

    /**
     * Deletes the subscription only if its device belongs to the given location. The Int result is
     * the number of rows removed, so 0 means the id was absent or belonged to another location.
     */
    @Query("""
            DELETE FROM subscription
            WHERE deviceId IN 
              (SELECT device.id FROM device LEFT JOIN location ON location.id = device.locationId WHERE location.id = :locationId)
            AND id = :subscriptionId
        """)
    suspend fun deleteSubscription(locationId: LocationId?, subscriptionId: SubscriptionId): Int

    @Query("DELETE FROM subscription WHERE deviceId = :device AND id NOT IN (:subscriptions)")
    suspend fun deleteSubscriptionsNotIn(device: DeviceId, subscriptions: List<SubscriptionId>)

    /**
     * The location-scoped overload of the keep-list delete. A null location makes the OR true for
     * every device, so only the listed subscription ids survive across all locations.
     */
    @Query("""
        DELETE FROM subscription 
        WHERE id IN (
              SELECT s.id 
                FROM subscription s 
          INNER JOIN device d ON s.deviceId = d.id
               WHERE (d.locationId = :location OR :location IS NULL) 
                 AND s.id NOT IN (:subscriptions)
        )
        """)
    suspend fun deleteSubscriptionsNotIn(location: LocationId?, subscriptions: List<SubscriptionId>)
}
