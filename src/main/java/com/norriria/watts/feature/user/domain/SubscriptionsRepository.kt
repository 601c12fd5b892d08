/*
 * Declares the deprecated contract for device and location subscriptions, with reads that default
 * to active subscriptions only.
 */
package com.norriria.watts.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.domain.model.Subscription

import kotlinx.coroutines.flow.Flow

@Deprecated(
    message = "Use SubscriptionRepository"
)
interface SubscriptionsRepository {
    /**
     * Unlike the other methods, this takes the device id as a plain String rather than DeviceId.
     */
    suspend fun getDeviceSubscriptions(deviceId: String, onlyActive: Boolean = true): Result<List<Subscription>>
    fun observeDeviceSubscriptions(deviceId: DeviceId, onlyActive: Boolean = true): Flow<List<Subscription>>
    /**
     * The subscription id is also a plain String here, while deleteSubscription takes a
     * SubscriptionId.
     */
    suspend fun deleteDeviceSubscription(deviceId: DeviceId, subscriptionId: String): Result<Unit>
    /**
     * It is both suspend and returns Flow<Unit>, so the caller must collect the Flow.
     */
    suspend fun deleteSubscription(locationId: LocationId, subscriptionId: SubscriptionId): Flow<Unit>
    /**
     * It returns Unit, so callers get no Result to check for success.
     */
    suspend fun addDeviceSubscriptions(deviceId: DeviceId, subscriptions: List<Subscription>)
}
