/*
 * Declares the device store contract. addDevice signals completion through Flow<Unit>, and the
 * observers emit a single device, its location id, all devices, or devices paired with their
 * subscriptions.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    fun addDevice(device: Device): Flow<Unit>
    fun observeDevice(deviceId: DeviceId): Flow<Device?>
    fun observeDeviceLocation(deviceId: DeviceId): Flow<LocationId?>
    fun observeDevices(): Flow<List<Device>>
    /**
     * Each half of the pair is nullable on its own, so callers handle a missing device and missing
     * subscriptions as separate cases.
     */
    fun observeDeviceWithSubscriptions(deviceId: DeviceId): Flow<Pair<Device?, ImmutableList<Subscription>?>>
    fun observeDevicesWithSubscriptions(): Flow<PersistentMap<Device, ImmutableList<Subscription>>>
}
