/*
 * Deprecated adapter that serves the subscriptions repository from a SubscriptionsDataSource.
 * Before forwarding, it unwraps typed ids into the raw strings the data source mostly expects, and
 * it returns results and flows untouched.
 */
package com.norriria.watts.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource
import com.norriria.watts.feature.user.domain.SubscriptionsRepository
import com.norriria.watts.feature.user.domain.model.Subscription
import kotlinx.coroutines.flow.Flow

@Deprecated("Use SubscriptionRepository")
class LocalSubscriptionsRepository(
    private val localDataSource: SubscriptionsDataSource,
) : SubscriptionsRepository {
    override suspend fun deleteDeviceSubscription(
        deviceId: DeviceId,
        subscriptionId: String,
    ): Result<Unit> = localDataSource.deleteDeviceSubscription(deviceId, subscriptionId)

    /**
     * Only the subscription id is unwrapped, through .value, and the LocationId stays typed; the
     * delete is reported as a Flow<Unit>, not a Result.
     */
    override suspend fun deleteSubscription(
        locationId: LocationId,
        subscriptionId: SubscriptionId,
    ): Flow<Unit> = localDataSource.deleteSubscription(locationId, subscriptionId.value)

    /**
     * deviceId already arrives as a raw String here, unlike observeDeviceSubscriptions, which
     * takes a DeviceId and unwraps it through .id.
     */
    override suspend fun getDeviceSubscriptions(
        deviceId: String,
        onlyActive: Boolean,
    ) = localDataSource.getDeviceSubscriptions(deviceId, onlyActive)

    override fun observeDeviceSubscriptions(
        deviceId: DeviceId,
        onlyActive: Boolean,
    ) = localDataSource.observeDeviceSubscriptions(deviceId.id, onlyActive)

    /**
     * Forwards to saveDeviceSubscriptions with the raw device id, and the return type comes from
     * the data source, which declares none.
     */
    override suspend fun addDeviceSubscriptions(
        deviceId: DeviceId,
        subscriptions: List<Subscription>,
    ) = localDataSource.saveDeviceSubscriptions(deviceId.id, subscriptions)
}
