package com.norriria.watts.feature.user.domain

import com.norriria.watts.feature.user.domain.model.Device

import kotlinx.coroutines.flow.Flow

interface DevicesRepository {
    suspend fun getDevices(): Result<List<Device>>
    fun observeDevices(): Flow<List<Device>>
    /**
     * With the default of true, devices with only inactive subscriptions are left out.
     */
    fun observeBySubscriptionForLocation(
        subscriptionId: String,
        locationId: String,
        onlyActiveSubscriptions: Boolean = true
    ): Flow<List<Device>>
    suspend fun get(deviceId: String): Result<Device>
    /**
     * Emits null when the device is absent, while get reports absence through its Result.
     */
    fun observeDevice(deviceId: String): Flow<Device?>
}
