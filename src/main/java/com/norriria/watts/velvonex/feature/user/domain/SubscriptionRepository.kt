/*
 * Declares the subscription store contract. It adds a subscription under a device, deletes one by
 * location and subscription id, and observes which device a subscription belongs to, or null.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    /**
     * Both writes are suspend functions that also return a Flow<Unit>, so callers invoke them from
     * a coroutine and then collect the returned flow.
     */
    suspend fun addSubscription(
        subscription: Subscription,
        deviceId: DeviceId
    ): Flow<Unit>

    suspend fun deleteSubscription(
        locationId: LocationId,
        subscriptionId: SubscriptionId
    ): Flow<Unit>

    fun observeSubscriptionDevice(subscriptionId: SubscriptionId): Flow<DeviceId?>
}
