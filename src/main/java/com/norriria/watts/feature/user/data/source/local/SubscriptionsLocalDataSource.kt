/*
 * Serves subscription data for devices and locations from a local SubscriptionsDao, converting
 * SubscriptionEntity rows to the Subscription domain model on reads and back to entities on
 * writes. One-shot reads return a Result, while observation returns a Flow that is mapped on a
 * background dispatcher. Error handling differs by method: some wrap failures in Result, one logs
 * and swallows them, and the rest let DAO exceptions reach the caller.
 */
package com.norriria.watts.feature.user.data.source.local

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource
import com.norriria.watts.feature.user.data.source.local.entity.toDomainModel
import com.norriria.watts.feature.user.domain.model.Subscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Deprecated("Use SubscriptionDataSource")
class SubscriptionsLocalDataSource(
    internal val dao: SubscriptionsDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val logger: Logger,
) : SubscriptionsDataSource {

    override suspend fun deleteDeviceSubscription(
        deviceId: DeviceId,
        subscriptionId: String,
    ): Result<Unit> {
        // The DAO call is not wrapped, so any exception it throws propagates; the result is
        // success whenever the call returns.
        dao.deleteDeviceSubscription(deviceId.id, subscriptionId)
        return Result.success(Unit)
    }

    override suspend fun deleteDeviceSubscriptionsNotIn(deviceId: String, subscriptionIds: Array<String>) {
        // A failure is logged under the "SubscriptionsDataSource" tag and not rethrown, so the
        // caller gets no sign of it.
        runCatching {
            dao.deleteDeviceSubscriptionsNotIn(deviceId, subscriptionIds)
        }.onFailure {
            logger.e("SubscriptionsDataSource", it)
        }
    }

    /**
     * Cold flow: nothing is deleted until it is collected. The subscription is removed from the
     * devices of the given location, and a DAO exception reaches the collector.
     */
    override fun deleteSubscription(locationId: LocationId, subscriptionId: String): Flow<Unit> = flow {
        dao.deleteSubscription(locationId.id, subscriptionId)
        emit(Unit)
    }

    override suspend fun getDeviceSubscriptions(
        deviceId: String,
        onlyActive: Boolean,
    ): Result<List<Subscription>> {
        // runCatching turns an exception from either the DAO query or the entity mapping into
        // Result.failure.
        return runCatching {
            dao.getDeviceSubscriptions(deviceId, onlyActive).map { it.toDomainModel() }
        }
    }

    override fun observeDeviceSubscriptions(
        deviceId: String,
        onlyActive: Boolean,
    ): Flow<List<Subscription>> {
        // distinctUntilChanged drops an emitted entity list equal to the previous one before
        // mapping, and flowOn moves the DAO flow and the mapping onto defaultDispatcher, which is
        // Dispatchers.Default unless another is injected.
        return dao.observeDeviceSubscriptions(deviceId, onlyActive)
            .distinctUntilChanged()
            .map { entities -> entities.map { it.toDomainModel() } }
            .flowOn(defaultDispatcher)
    }

    override suspend fun saveDeviceSubscriptions(
        deviceId: String,
        subscriptions: List<Subscription>,
    ) {
        // The constructor arguments are positional, so their order must match SubscriptionEntity;
        // deviceId comes from the parameter, not from the subscription.
        dao.insertOrUpdate(
            subscriptions.map { subscription ->
                SubscriptionEntity(
                    subscription.id,
                    deviceId,
                    subscription.provider,
                    subscription.isActive,
                    subscription.tag,
                    subscription.activeFrom,
                    subscription.activeTo,
                    subscription.validFrom,
                    subscription.validTo,
                )
            },
        )
    }
}
