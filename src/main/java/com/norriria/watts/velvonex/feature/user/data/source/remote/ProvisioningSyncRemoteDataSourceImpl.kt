/*
 * Read side of the provisioning sync. Each method forwards straight to ProvisioningApi and returns
 * its flow unchanged, with no mapping, caching or error handling. The device fetch needs its
 * location and the subscription fetch needs its device, matching the nested API paths, so a caller
 * must know the parent id before fetching a child.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRemoteDataSource
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProvisioningSyncRemoteDataSourceImpl @Inject constructor(
    private val provisioningApi: ProvisioningApi,
) : ProvisioningSyncRemoteDataSource {

    /**
     * Fetches one location by id; fetchLocationsData returns all locations in a single list.
     */
    override fun fetchLocationData(location: LocationId): Flow<RemoteLocation> =
        provisioningApi.getLocation(location)

    override fun fetchDeviceData(
        location: LocationId,
        device: DeviceId
    ): Flow<RemoteDevice> {
        return provisioningApi.getDevice(location, device)
    }

    /**
     * Scoped by device, not by location, following the subscription path under devices.
     */
    override fun fetchSubscriptionData(
        device: DeviceId,
        subscription: SubscriptionId
    ): Flow<RemoteSubscription> {
        return provisioningApi.getSubscription(device, subscription)
    }

    override fun fetchLocationsData(): Flow<List<RemoteLocation>> =
        provisioningApi.getLocations()
}
