/*
 * Declares local writes used during provisioning sync. The save methods each store one entity. The
 * removeMissing methods take lists of ids to keep, optionally narrowed to a location or device.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId

interface ProvisioningSyncLocalDataSource {

    suspend fun saveDevice(device: DeviceEntity)

    suspend fun saveLocation(location: LocationEntity)

    suspend fun saveAddress(address: AddressEntity)

    suspend fun saveSubscription(subscription: SubscriptionEntity)

    suspend fun removeMissingDevices(
        location: LocationId? = null,
        devicesToKeep: List<DeviceId>
    )

    suspend fun removeMissingLocations(
        locationsToKeep: List<LocationId>
    )

    /**
     * A call that passes only subscriptionsToKeep by name resolves to this overload, because the
     * DeviceId overload has no default for device.
     */
    suspend fun removeMissingSubscriptions(
        location: LocationId? = null,
        subscriptionsToKeep: List<SubscriptionId>
    )

    suspend fun removeMissingSubscriptions(
        device: DeviceId,
        subscriptionsToKeep: List<SubscriptionId>
    )

    suspend fun removeMissingAddresses(
        location: LocationId? = null,
        addressesToKeep: List<AddressId>
    )}
