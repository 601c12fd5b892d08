/*
 * Wraps SubscriptionDao writes in cold flows and exposes the DAO's device lookup as a flow, so
 * callers can compose local subscription changes with other flow-based work. Nothing is written
 * until a returned flow is collected, and collecting the same flow again repeats the write.
 */
package com.norriria.watts.velvonex.feature.user.data.source.local

import com.norriria.watts.core.database.dao.device.SubscriptionDao
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.SubscriptionLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.source.toEntity
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SubscriptionLocalDataSourceImpl(
    private val subscriptionDao: SubscriptionDao
) : SubscriptionLocalDataSource {
    /**
     * toEntity(deviceId) builds the stored entity from the domain subscription plus the owning
     * device id, and the DAO then upserts that entity.
     */
    override fun addSubscription(
        subscription: Subscription,
        deviceId: DeviceId,
    ): Flow<Unit> = flow {
        subscriptionDao.upsertSubscription(subscription.toEntity(deviceId))
    }

    /**
     * Cold flow that emits once the delete, scoped to the given location, is done.
     */
    override fun deleteSubscription(
        locationId: LocationId,
        subscriptionId: SubscriptionId,
    ): Flow<Unit> = flow {
        subscriptionDao.deleteSubscription(locationId, subscriptionId)
        emit(Unit)
    }

    /**
     * The DAO's flow is returned directly rather than wrapped in flow { }, so its emissions and
     * its null results come straight from the DAO.
     */
    override fun observeSubscriptionDevice(
        subscription: SubscriptionId
    ): Flow<DeviceId?> =
        subscriptionDao.observeSubscriptionDevice(subscription)
}
