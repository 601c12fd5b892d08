/*
 * Declares remote reads for sync: one location, all locations as a list, a device by location and
 * device id, and a subscription by device and subscription id, each delivered as a flow.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import kotlinx.coroutines.flow.Flow

interface ProvisioningSyncRemoteDataSource {
    fun fetchLocationData(location: LocationId): Flow<RemoteLocation>
    fun fetchLocationsData(): Flow<List<RemoteLocation>>
    fun fetchDeviceData(
        location: LocationId,
        device: DeviceId
    ): Flow<RemoteDevice>

    fun fetchSubscriptionData(
        device: DeviceId,
        subscription: SubscriptionId
    ): Flow<RemoteSubscription>
}
