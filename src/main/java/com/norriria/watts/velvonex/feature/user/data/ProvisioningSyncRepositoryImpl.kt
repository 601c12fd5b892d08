/*
 * Pulls provisioning data from a remote source and mirrors it into the local database. Each public
 * sync method takes the remote flow, wraps single results in a one-element list, and converts them
 * into a SyncData of entities. It then saves addresses, locations, devices and subscriptions in
 * that order. The all-locations and single-location syncs also run cleanupRemoved with the fetched
 * ids, while the device and subscription syncs only save. A failed save of one entity is logged
 * and skipped, but cancellation is rethrown.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import com.norriria.watts.velvonex.feature.user.domain.ProvisioningSyncRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProvisioningSyncRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProvisioningSyncRemoteDataSource,
    internal val localDataSource: ProvisioningSyncLocalDataSource,
    internal val logger: Logger
) : ProvisioningSyncRepository {
    /**
     * Passes null as the location, so cleanupRemoved treats this fetch as the full set and also
     * removes missing locations.
     */
    override fun syncLocations(): Flow<Unit> {
        return remoteDataSource.fetchLocationsData()
            .convertToEntities()
            .map { syncData ->
                storeLocally(syncData)

                cleanupRemoved(syncData, null)
            }
    }

    /**
     * Cleanup is scoped to this location, and location removal is skipped because only one
     * location was fetched.
     */
    override fun syncLocation(location: LocationId): Flow<Unit> {
        return remoteDataSource.fetchLocationData(location)
            .map { listOf(it) }
            .convertToEntities()
            .map { syncData ->
                storeLocally(syncData)

                cleanupRemoved(syncData, location)
            }
    }

    /**
     * Only saves; a single-device response cannot show which other devices were removed, so no
     * cleanup runs.
     */
    override fun syncDevice(
        location: LocationId,
        device: DeviceId
    ): Flow<Unit> {
        return remoteDataSource.fetchDeviceData(location, device)
            .map { listOf(it) }
            .convertToEntities()
            .map { syncData ->
                storeLocally(syncData)
            }
    }

    /**
     * Unlike the other conversions, the subscription converter is given the device id alongside
     * the remote list.
     */
    override fun syncSubscription(
        device: DeviceId,
        subscription: SubscriptionId
    ): Flow<Unit> {
        return remoteDataSource.fetchSubscriptionData(device, subscription)
            .map { listOf(it) }
            .convertToEntities(device)
            .map { syncData ->
                storeLocally(syncData)
            }
    }

    /**
     * The two parameterless converters differ only in the Flow's type argument, which the JVM
     * erases, so distinct JVM names prevent a signature clash.
     */
    @JvmName("convertLocationsToEntities")
    private fun Flow<List<RemoteLocation>>.convertToEntities(): Flow<SyncData> =
        LocationEntitiesFlow(this, this@ProvisioningSyncRepositoryImpl)

    @JvmName("convertDevicesToEntities")
    private fun Flow<List<RemoteDevice>>.convertToEntities(): Flow<SyncData> =
        DeviceEntitiesFlow(this, this@ProvisioningSyncRepositoryImpl)

    private fun Flow<List<RemoteSubscription>>.convertToEntities(device: DeviceId): Flow<SyncData> =
        ConvertToEntitiesFlow(this, device)

    /**
     * Each save helper catches its own per-item failures, so a failing address does not stop
     * locations, devices or subscriptions from being saved.
     */
    internal suspend fun storeLocally(syncData: SyncData) {
        saveAddresses(syncData.addresses)
        saveLocations(syncData.locations)
        saveDevices(syncData.devices)
        saveSubscriptions(syncData.subscriptions)
    }

    private suspend fun saveAddresses(addresses: List<AddressEntity>) {
        addresses.forEach { address ->
            try {
                localDataSource.saveAddress(address)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(UserDataException("Failed saving address from provisioning api in local database", e))
            }
        }
    }

    /**
     * Same log-and-continue handling as saveAddresses, applied to each location.
     */
    private suspend fun saveLocations(locations: List<LocationEntity>) {
        locations.forEach { location ->
            try {
                localDataSource.saveLocation(location)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(UserDataException("Failed saving location from provisioning api in local database", e))
            }
        }
    }

    /**
     * Same log-and-continue handling as saveAddresses, applied to each device.
     */
    private suspend fun saveDevices(devices: List<DeviceEntity>) {
        devices.forEach { device ->
            try {
                localDataSource.saveDevice(device)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(UserDataException("Failed saving device from provisioning api in local database", e))
            }
        }
    }

    /**
     * Same log-and-continue handling as saveAddresses, applied to each subscription.
     */
    private suspend fun saveSubscriptions(subscriptions: List<SubscriptionEntity>) {
        subscriptions.forEach { subscription ->
            try {
                localDataSource.saveSubscription(subscription)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(UserDataException("Failed saving subscription from provisioning api in local database", e))
            }
        }
    }

    /**
     * Hands the fetched ids to the local data source's remove-missing calls, passing the location
     * through as scope. A null location means the whole account was fetched. Exceptions here are
     * not caught, so they propagate to the flow collector.
     */
    internal suspend fun cleanupRemoved(syncData: SyncData, location: LocationId?) {
        localDataSource.removeMissingSubscriptions(
            location,
            syncData.subscriptions.map { it.id })

        localDataSource.removeMissingDevices(
            location,
            syncData.devices.map { it.id })

        // if location is null we assume it has fetched all locations
        // so we run cleanup for missing locations
        if (location == null) {
            localDataSource.removeMissingLocations(
                syncData.locations.map { it.id })
        }

        // Addresses are matched by externalId, while the other entity types are matched by id.
        localDataSource.removeMissingAddresses(
            location,
            syncData.addresses.map { it.externalId })
    }

    /**
     * Only subscriptions has no default, so every construction must supply that list explicitly.
     * The other lists default to empty.
     */
    data class SyncData(
        val addresses: List<AddressEntity> = emptyList(),
        val locations: List<LocationEntity> = emptyList(),
        val devices: List<DeviceEntity> = emptyList(),
        val subscriptions: List<SubscriptionEntity>,
    )
}
