/*
 * Implements the devices repository by passing each call unchanged to a single DevicesDataSource,
 * with no caching, mapping or error handling of its own. The suspend getters return the data
 * source's one-time Result, and the observe methods return its flows.
 */
package com.norriria.watts.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.data.source.DevicesDataSource
import com.norriria.watts.feature.user.domain.DevicesRepository

class LocalDevicesRepository(
    private val localDataSource: DevicesDataSource,
) : DevicesRepository {
    override suspend fun get(deviceId: DeviceId) = localDataSource.get(deviceId)
    /**
     * Uses the data source's get overload with no arguments, which yields Result<List<Device>>,
     * not the single-device get above.
     */
    override suspend fun getDevices() = localDataSource.get()

    /**
     * Arguments are passed by name, so reordering the data source's parameters cannot silently
     * swap the two ids.
     */
    override fun observeBySubscriptionForLocation(
        subscriptionId: SubscriptionId,
        locationId: LocationId,
        onlyActiveSubscriptions: Boolean,
    ) = localDataSource.observeBySubscriptionForLocation(
        subscriptionId = subscriptionId,
        locationId = locationId,
        onlyActiveSubscriptions = onlyActiveSubscriptions,
    )

    override fun observeDevice(deviceId: DeviceId) = localDataSource.observe(deviceId)
    override fun observeDevices() = localDataSource.observe()
}
