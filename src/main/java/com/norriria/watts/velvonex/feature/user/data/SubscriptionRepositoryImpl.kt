/*
 * Implements the subscription repository by passing every call straight to the injected local data
 * source with its arguments unchanged. Add and delete are marked suspend but only hand back the
 * source's flows without collecting them.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscriptionRepositoryImpl @Inject constructor(
    private val localDataSource: SubscriptionLocalDataSource
) : SubscriptionRepository {
    /**
     * Callers must collect the returned flow, because this method does not collect it.
     */
    override suspend fun addSubscription(
        subscription: Subscription,
        deviceId: DeviceId
    ): Flow<Unit> {
        return localDataSource.addSubscription(subscription, deviceId)
    }

    override suspend fun deleteSubscription(
        locationId: LocationId,
        subscriptionId: SubscriptionId
    ): Flow<Unit> {
        return localDataSource.deleteSubscription(locationId, subscriptionId)
    }

    /**
     * Unlike the other two methods, this one is not suspend, so it can be called outside a
     * coroutine.
     */
    override fun observeSubscriptionDevice(subscriptionId: SubscriptionId): Flow<DeviceId?> {
        return localDataSource.observeSubscriptionDevice(subscriptionId)
    }
}
