/*
 * Declares the device storage contract: a save call, flow-based observers, and suspend getters
 * that wrap a single read in Result.
 */
package com.norriria.watts.feature.user.data.source

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow

interface DevicesDataSource {
    suspend fun save(device: Device)

    fun observeBySubscriptionForLocation(
        subscriptionId: SubscriptionId,
        locationId: LocationId,
        onlyActiveSubscriptions: Boolean,
    ): Flow<List<Device>>

    /**
     * Overloads: with an id the flow emits one Device, and without one it emits a List<Device>.
     */
    fun observe(deviceId: DeviceId): Flow<Device>
    fun observe(): Flow<List<Device>>

    suspend fun get(deviceId: DeviceId): Result<Device>
    suspend fun get(): Result<List<Device>>
}
