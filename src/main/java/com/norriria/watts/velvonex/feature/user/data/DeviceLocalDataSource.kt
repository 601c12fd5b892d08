/*
 * Declares local storage for devices: adding and deleting return flows of Unit, while the observe
 * methods return streams of one device, its location, its subscriptions, or all devices.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.Flow

interface DeviceLocalDataSource {

    fun addDevice(device: Device): Flow<Unit>

    fun deleteDevice(device: DeviceId): Flow<Unit>

    fun observeDevice(deviceId: DeviceId): Flow<Device>

    fun observeDeviceLocation(device: DeviceId): Flow<LocationId?>

    /**
     * DeviceRepositoryImpl splits a null emission here into a pair of two nulls.
     */
    fun observeDeviceWithSubscriptions(deviceId: DeviceId): Flow<Pair<Device, ImmutableList<Subscription>>?>

    fun observeDevices(): Flow<List<Device>>

    fun observeDevicesWithSubscriptions(): Flow<PersistentMap<Device, ImmutableList<Subscription>>>
}
