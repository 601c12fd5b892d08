/*
 * Declares the queries for the subscriptions table, scoped by device or by location: reading a
 * device's subscriptions once or as a Flow, and deleting them by id, by a set of ids to keep, or
 * across every device of a location.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SubscriptionsDao : BaseDao<SubscriptionEntity>() {

    /**
     * With onlyActive true, only rows whose isActive is set match; with false, 0 = :onlyActive
     * holds, so every subscription of the device is returned.
     */
    @Query("SELECT * FROM subscriptions WHERE deviceId = :deviceId AND (isActive = :onlyActive OR 0 = :onlyActive)")
    abstract suspend fun getDeviceSubscriptions(deviceId: String, onlyActive: Boolean): List<SubscriptionEntity>

    @Query("SELECT * FROM subscriptions WHERE deviceId = :deviceId AND (isActive = :onlyActive OR 0 = :onlyActive)")
    abstract fun observeDeviceSubscriptions(deviceId: String, onlyActive: Boolean): Flow<List<SubscriptionEntity>>

    /**
     * Removes the device's subscriptions whose ids are missing from the array; for example,
     * passing ids a and b deletes a stored c for that device.
     */
    @Query("DELETE FROM subscriptions WHERE deviceId = :deviceId AND subscriptionId NOT IN (:subscriptionIds)")
    abstract suspend fun deleteDeviceSubscriptionsNotIn(
        deviceId: String,
        subscriptionIds: Array<String>
    )

    @Query("DELETE FROM subscriptions WHERE deviceId = :deviceId AND subscriptionId = :subscriptionId")
    abstract suspend fun deleteDeviceSubscription(
        deviceId: String,
        subscriptionId: String
    )

    /**
     * Deletes the subscription from every device whose locationId is the given location id, and
     * returns the number of rows removed, which is 0 when none of them holds it.
     */
    @Query("""
        DELETE FROM subscriptions
        WHERE deviceId IN (SELECT devices.deviceId FROM location, devices WHERE location.id = devices.locationId AND location.id = :locationId)
        AND subscriptionId = :subscriptionId
    """)
    abstract suspend fun deleteSubscription(locationId: String, subscriptionId: String): Int
}
