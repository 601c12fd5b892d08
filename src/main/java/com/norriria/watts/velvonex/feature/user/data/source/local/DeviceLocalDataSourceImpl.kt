/*
 * Adapts a device DAO into domain-level flows: writes convert a domain device to an entity and run
 * inside cold flows, while each read maps the DAO's entity streams into domain devices and
 * immutable subscription lists. A write happens only when its returned flow is collected, and then
 * emits a single Unit once the DAO call returns.
 */
package com.norriria.watts.velvonex.feature.user.data.source.local

import com.norriria.watts.core.database.dao.device.DeviceDao
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.DeviceLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.source.toDomain
import com.norriria.watts.velvonex.feature.user.data.source.toDomainModel
import com.norriria.watts.velvonex.feature.user.data.source.toEntity
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull

/**
 * The dispatcher defaults to Dispatchers.Default and is applied only to the
 * single-device-with-subscriptions mapping.
 */
internal class DeviceLocalDataSourceImpl(
    internal val deviceDao: DeviceDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DeviceLocalDataSource {

    /**
     * Nothing is written until a caller collects this flow, and each new collection repeats the
     * upsert.
     */
    override fun addDevice(device: Device): Flow<Unit> {
        return flow {
            deviceDao.upsertDevice(device.toEntity())
            emit(Unit)
        }
    }

    override fun deleteDevice(device: DeviceId): Flow<Unit> {
        return flow {
            deviceDao.deleteDevice(device)
            emit(Unit)
        }
    }

    /**
     * Null rows, such as those for a missing or deleted device, are dropped rather than emitted,
     * so observers just stop getting updates.
     */
    override fun observeDevice(deviceId: DeviceId): Flow<Device> = deviceDao
        .observeDevice(deviceId)
        .mapNotNull { it?.toDomainModel() }

    override fun observeDeviceLocation(device: DeviceId): Flow<LocationId?> = deviceDao
        .observeDeviceLocation(device)

    /**
     * Only the first map entry is used, and an empty map emits null. mapLatest cancels a
     * conversion still running when a newer DAO emission arrives, and flowOn runs that mapping on
     * the dispatcher.
     */
    override fun observeDeviceWithSubscriptions(deviceId: DeviceId): Flow<Pair<Device, ImmutableList<Subscription>>?> = deviceDao
        .observeDeviceWithSubscriptions(deviceId)
        .mapLatest { deviceWithSubscriptions ->
            deviceWithSubscriptions.entries.firstOrNull()?.let { (device, subscriptions) ->
                device.toDomainModel() to subscriptions.map { it.toDomain() }.toImmutableList()
            }
        }
        .flowOn(defaultDispatcher)

    override fun observeDevices(): Flow<List<Device>> = deviceDao
        .observeDevices()
        .map { entities -> entities.map {
            it.toDomainModel()
        } }

    override fun observeDevicesWithSubscriptions(): Flow<PersistentMap<Device, ImmutableList<Subscription>>> = deviceDao
        .observeDevicesWithSubscriptions()
        .map { entities ->
            entities
                .map {
                    // If two entities convert to equal Device keys, toMap keeps only the later
                    // pair's subscriptions.
                    it.key.toDomainModel() to it.value.map { subEntity ->
                        subEntity.toDomain()
                    }.toImmutableList()
                }
                .toMap()
                .toPersistentMap()
        }
}
