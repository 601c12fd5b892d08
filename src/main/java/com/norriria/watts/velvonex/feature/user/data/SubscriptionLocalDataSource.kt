/*
 * Declares the local storage operations for subscriptions: adding one tied to a device, deleting
 * one within a location, and observing which device a subscription belongs to.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.coroutines.flow.Flow

interface SubscriptionLocalDataSource {
    fun addSubscription(
        subscription: Subscription,
        deviceId: DeviceId
    ): Flow<Unit>
    fun deleteSubscription(locationId: LocationId, subscriptionId: SubscriptionId): Flow<Unit>
    fun observeSubscriptionDevice(subscription: SubscriptionId): Flow<DeviceId?>
}
