/*
 * Implements DeviceRepository by passing each call straight to the injected DeviceLocalDataSource,
 * with no remote source or caching in between. Only observeDeviceWithSubscriptions reshapes data,
 * turning a nullable pair into a pair of nullable parts.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DeviceRepositoryImpl @Inject constructor(
    private val localDataSource: DeviceLocalDataSource
) : DeviceRepository {

    override fun addDevice(device: Device): Flow<Unit> =
        localDataSource
            .addDevice(device)

    /**
     * The local Flow<Device> is only widened to Flow<Device?>; nothing is mapped, so no null is
     * produced here.
     */
    override fun observeDevice(deviceId: DeviceId): Flow<Device?> =
        localDataSource
            .observeDevice(deviceId)

    override fun observeDeviceLocation(deviceId: DeviceId): Flow<LocationId?> =
        localDataSource
            .observeDeviceLocation(deviceId)

    /**
     * For example, a null from the source becomes (null, null), and (device, list) passes through
     * unchanged, so callers never receive a null pair.
     */
    override fun observeDeviceWithSubscriptions(deviceId: DeviceId): Flow<Pair<Device?, ImmutableList<Subscription>?>> =
        localDataSource
            .observeDeviceWithSubscriptions(deviceId)
            .map { it?.first to it?.second }

    override fun observeDevices(): Flow<List<Device>> =
        localDataSource
            .observeDevices()

    override fun observeDevicesWithSubscriptions(): Flow<PersistentMap<Device, ImmutableList<Subscription>>> =
        localDataSource
            .observeDevicesWithSubscriptions()
}
