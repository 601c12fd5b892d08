/*
 * Deprecated contract for device subscription storage. Most methods identify the device by a raw
 * String, and deletes mix suspend calls returning Result with a Flow-returning variant.
 */
package com.norriria.watts.feature.user.data.source

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Subscription
import kotlinx.coroutines.flow.Flow

@Deprecated("Use SubscriptionDataSource")
interface SubscriptionsDataSource {
    suspend fun deleteDeviceSubscriptionsNotIn(deviceId: String, subscriptionIds: Array<String>)

    /**
     * Unlike the other deletes, this returns Flow<Unit> instead of suspending.
     */
    fun deleteSubscription(locationId: LocationId, subscriptionId: String): Flow<Unit>

    fun observeDeviceSubscriptions(deviceId: String, onlyActive: Boolean): Flow<List<Subscription>>

    suspend fun getDeviceSubscriptions(deviceId: String, onlyActive: Boolean): Result<List<Subscription>>

    /**
     * The only method here that takes a typed DeviceId.
     */
    suspend fun deleteDeviceSubscription(deviceId: DeviceId, subscriptionId: String): Result<Unit>
    /**
     * Returns nothing, unlike deleteDeviceSubscription, which reports its outcome through Result.
     */
    suspend fun saveDeviceSubscriptions(deviceId: String, subscriptions: List<Subscription>)
}
