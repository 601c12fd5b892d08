/*
 * Writes provisioning data into the local database during a sync. Each save method upserts one
 * entity through its DAO, and each remove method passes a list of ids to keep to the matching DAO
 * delete. The class holds no state of its own, and every call is a single suspend DAO call with
 * its arguments passed through unchanged. Filtering and scoping are therefore decided entirely by
 * the DAO queries.
 */
package com.norriria.watts.velvonex.feature.user.data.source.local

import com.norriria.watts.core.database.dao.device.DeviceDao
import com.norriria.watts.core.database.dao.device.SubscriptionDao
import com.norriria.watts.core.database.dao.location.AddressDao
import com.norriria.watts.core.database.dao.location.LocationDao
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncLocalDataSource

class ProvisioningSyncLocalDataSourceImpl(
    private val addressDao: AddressDao,
    private val locationDao: LocationDao,
    private val deviceDao: DeviceDao,
    private val subscriptionDao: SubscriptionDao
) : ProvisioningSyncLocalDataSource {

    /**
     * Saving goes through the DAO's upsert, so the same method serves an entity that is already
     * stored and one that is new.
     */
    override suspend fun saveAddress(address: AddressEntity) {
        addressDao.upsertAddress(address)
    }

    override suspend fun saveLocation(location: LocationEntity) {
        locationDao.upsertLocation(location)
    }

    override suspend fun saveDevice(device: DeviceEntity) {
        deviceDao.upsertDevice(device)
    }

    override suspend fun saveSubscription(subscription: SubscriptionEntity) {
        subscriptionDao.upsertSubscription(subscription)
    }


    /**
     * The nullable location is forwarded as is, including null, and so is an empty keep list. How
     * a null scope or an empty list is treated is decided by deleteAddressesNotIn.
     */
    override suspend fun removeMissingAddresses(
        location: LocationId?,
        addressesToKeep: List<AddressId>
    ) {
        addressDao.deleteAddressesNotIn(location, addressesToKeep)
    }

    /**
     * Unlike the other remove methods, this one takes no parent scope, only the location ids to
     * keep.
     */
    override suspend fun removeMissingLocations(locationsToKeep: List<LocationId>) {
        locationDao.deleteLocationsNotIn(locationsToKeep)
    }

    override suspend fun removeMissingDevices(
        location: LocationId?,
        devicesToKeep: List<DeviceId>
    ) {
        deviceDao.deleteDevicesNotIn(location, devicesToKeep)
    }

    /**
     * Location-scoped variant; a null location is forwarded to the DAO unchanged.
     */
    override suspend fun removeMissingSubscriptions(
        location: LocationId?,
        subscriptionsToKeep: List<SubscriptionId>
    ) {
        subscriptionDao.deleteSubscriptionsNotIn(location, subscriptionsToKeep)
    }

    /**
     * This overload is chosen by the type of the first argument, so a DeviceId routes to the
     * device-scoped DAO delete instead of the location-scoped one.
     */
    override suspend fun removeMissingSubscriptions(
        device: DeviceId,
        subscriptionsToKeep: List<SubscriptionId>
    ) {
        subscriptionDao.deleteSubscriptionsNotIn(device, subscriptionsToKeep)
    }
}
