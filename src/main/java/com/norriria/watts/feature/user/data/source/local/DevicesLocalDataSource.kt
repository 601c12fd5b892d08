/*
 * Serves device reads, live observations and writes from a local database through the DAO, turning
 * stored rows into domain Device objects. One-shot reads wrap DAO calls in Result, log any failure
 * under TAG and return it as a failed Result instead of throwing. Observation flows drop repeated
 * equal emissions, then map rows to domain models on the injected dispatcher. Writes go the other
 * way, building a DeviceEntity whose unit price comes from a default lookup.
 */
package com.norriria.watts.feature.user.data.source.local

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DeviceWithSubscriptionsEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import com.norriria.watts.feature.user.data.source.DevicesDataSource
import com.norriria.watts.feature.user.data.source.local.entity.toDomainModel
import com.norriria.watts.feature.user.domain.exception.DeviceNotFoundException
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class DevicesLocalDataSource(
    private val dao: DevicesDao,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DevicesDataSource {

    override suspend fun get(deviceId: DeviceId): Result<Device> {
        return runCatching {
            dao.getDevice(deviceId.id)
        }
            .mapCatching { it ?: throw DeviceNotFoundException("Device with id $deviceId does not exist") }
            .mapCatching { it.toDomainModel() }
            .onFailure { logger.e(TAG, it) }
    }

    override suspend fun get(): Result<List<Device>> {
        return runCatching {
            // An exception while loading or mapping any row fails the whole call; no partial list
            // is returned.
            dao.getDevices().map { it.toDomainModel() }
        }.onFailure { logger.e(TAG, it) }
    }

    override fun observe(): Flow<List<Device>> {
        return dao.observe()
            .distinctUntilChanged()
            .map { it.map(DeviceWithSubscriptionsEntity::toDomainModel) }
            .flowOn(defaultDispatcher)
    }

    override fun observe(deviceId: DeviceId): Flow<Device> {
        return dao.observe(deviceId.id)
            .distinctUntilChanged()
            .map { it?.toDomainModel() ?: throw DeviceNotFoundException("deviceId=$deviceId") }
            .catch {
                logger.e(TAG, it)
                throw it
            }
            .flowOn(defaultDispatcher)
    }

    override fun observeBySubscriptionForLocation(
        subscriptionId: SubscriptionId,
        locationId: LocationId,
        onlyActiveSubscriptions: Boolean
    ): Flow<List<Device>> {
        return dao.observeBySubscriptionForLocation(
            subscriptionId = subscriptionId.value,
            locationId = locationId.id,
            onlyActive = onlyActiveSubscriptions,
        )
            .distinctUntilChanged()
            .map { it.map { deviceWithSubscriptions -> deviceWithSubscriptions.toDomainModel() } }
            .flowOn(defaultDispatcher)
    }

    override suspend fun save(device: Device) {
        // The stored unit price is taken from DefaultDeviceUnitPrice for the device's type and
        // unit, not from the Device passed in.
        val defaultDeviceUnitPrice = DefaultDeviceUnitPrice.get(
            device.type,
            device.unit
        )

        val deviceEntity = DeviceEntity(
            deviceId = device.id,
            name = device.name,
            createdAt = device.createdAt,
            locationId = device.locationId.id,
            type = device.type,
            unit = device.unit,
            isProducing = device.isProducing,
            unitPrice = defaultDeviceUnitPrice,
        )
        // Unlike the reads, this call is not wrapped in Result, so DAO exceptions propagate to the
        // caller unlogged.
        dao.insertOrUpdate(deviceEntity)
    }

    companion object {
        private const val TAG = "DevicesLocalDataSource"
    }
}
