/*
 * Declares read-only access to devices, as one-shot suspend lookups returning Result and as Flows
 * that re-emit on change.
 */
package com.norriria.watts.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.domain.model.Device

import kotlinx.coroutines.flow.Flow

interface DevicesRepository {
    suspend fun getDevices(): Result<List<Device>>
    fun observeDevices(): Flow<List<Device>>
    /**
     * The filter needs both a subscription and a location, and by default it ignores inactive
     * subscriptions unless false is passed.
     */
    fun observeBySubscriptionForLocation(
        subscriptionId: SubscriptionId,
        locationId: LocationId,
        onlyActiveSubscriptions: Boolean = true
    ): Flow<List<Device>>
    /**
     * A one-shot lookup whose failures come back inside the Result.
     */
    suspend fun get(deviceId: DeviceId): Result<Device>
    /**
     * The Flow element is nullable, so a missing device is emitted as null instead of ending the
     * stream.
     */
    fun observeDevice(deviceId: DeviceId): Flow<Device?>
}
