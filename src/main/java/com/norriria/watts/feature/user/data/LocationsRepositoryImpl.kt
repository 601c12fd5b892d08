/*
 * Serves location reads and observations straight from the local locations source, and copies
 * remote locations into local storage on refresh. A refresh reads from the remote source, resets
 * each location's default flag to agree with the locally stored default id, then writes through
 * updateLocationFromRemoteDataSource. That write runs in a fixed order: save the location, then
 * save each device and align its subscriptions, then remove local devices that the location no
 * longer lists.
 */
package com.norriria.watts.feature.user.data

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.data.source.DevicesDataSource
import com.norriria.watts.feature.user.data.source.LocationsDataSource
import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * The remote source is read only by the two refresh methods; every other read, and every write,
 * goes to the local sources.
 */
@Deprecated(message = "Use LocationRepository")
class LocationsRepositoryImpl(
    private val remoteLocationsDataSource: LocationsDataSource,
    private val localLocationsDataSource: LocationsDataSource,
    private val localDevicesDataSource: DevicesDataSource,
    private val localSubscriptionsDataSource: SubscriptionsDataSource,
    private val logger: Logger
) : LocationsRepository {

    override fun observeLocation(locationId: LocationId): Flow<Location?> {
        return localLocationsDataSource.observeLocation(locationId)
    }

    override fun observeAllLocations(): Flow<List<Location>> {
        return localLocationsDataSource.observeLocations()
    }

    override fun observeLocationsWithConsumptionDevices(): Flow<ImmutableList<LocationWithDevices>> {
        return localLocationsDataSource.observeLocationsWithConsumptionDevices()
    }

    override fun observeDefaultLocation(): Flow<Location?> {
        return localLocationsDataSource.observeDefaultLocation()
    }

    override fun isNameAvailable(
        name: String,
        id: LocationId?
    ): Flow<Boolean> {
        return localLocationsDataSource.isNameAvailable(name, id)
    }

    override fun observeBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean
    ): Flow<com.norriria.watts.core.common.result.Result<List<Location>>> {
        return localLocationsDataSource.observeBySubscriptionProvider(provider, onlyActiveSubscriptions)
    }

    override suspend fun getBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean
    ): Result<List<Location>> {
        return localLocationsDataSource.getBySubscriptionProvider(provider, onlyActiveSubscriptions)
    }

    override suspend fun getAllLocations(): Result<List<Location>> {
        return localLocationsDataSource.getLocations()
    }

    override fun observeIsAnyLocationCreated(): Flow<Boolean> {
        return localLocationsDataSource.observeIsAnyLocationCreated()
    }

    /**
     * If the remote read fails, getOrNull yields null and local data is left untouched. Each
     * location's save Result is ignored, so later locations are still saved after an earlier one
     * fails.
     */
    override suspend fun refreshAllLocations() {
        remoteLocationsDataSource.getLocations()
            .map {
                // When a local default exists, every remote flag is overwritten: remote [A,
                // B(default)] with local default A becomes [A(default), B]. If the local id
                // matches none of them, all flags become false and the next step marks the first.
                val localDefaultLocationId = localLocationsDataSource.getDefaultLocationId()
                    .getOrNull()
                if (localDefaultLocationId != null) {
                    it.map { location ->
                        location.copy(isDefault = location.id == localDefaultLocationId)
                    }
                } else it
            }
            // Mark the first location as default when none is
            .map { locations ->
                if (locations.isEmpty() || locations.firstOrNull { it.isDefault } != null) {
                    locations
                } else {
                    listOf(locations.first().copy(isDefault = true)) + locations.drop(1)
                }
            }
            // Default location first
            .map { locations -> locations.sortedBy { !it.isDefault } }
            .getOrNull()
            ?.forEach { location ->
                updateLocationFromRemoteDataSource(location)
            }
    }

    override suspend fun refreshLocation(locationId: LocationId): Result<Unit> {
        return remoteLocationsDataSource.getLocation(locationId)
            .mapCatching {
                // A remote default flag is kept only when no local default exists. Otherwise the
                // location is default only if its id equals the local one, so with local default
                // A, a remote B flagged default is saved as not default.
                val localDefaultLocationId = localLocationsDataSource.getDefaultLocationId()
                    .getOrNull()

                if (it.isDefault && localDefaultLocationId == null) {
                     return@mapCatching it
                } else {
                    it.copy(isDefault = it.id == localDefaultLocationId)
                }
            }.mapCatching { location ->
                updateLocationFromRemoteDataSource(location).getOrThrow()
            }
    }

    /**
     * Logs and returns failure at the first step that throws. Writes from earlier steps are not
     * undone here, so a location can be saved while its devices are only partly saved.
     */
    private suspend fun updateLocationFromRemoteDataSource(location: Location): Result<Unit> {
        try {
            localLocationsDataSource.save(location)
        } catch (e: Throwable) {
            logger.e("LocationsRepositoryImpl", e)
            return Result.failure(e)
        }
        try {
            location.devices.forEach { device ->
                localDevicesDataSource.save(device)
                // Stale subscriptions are deleted before the remote list is saved, so the device's
                // stored subscriptions end up matching the remote list.
                localSubscriptionsDataSource.deleteDeviceSubscriptionsNotIn(
                    deviceId = device.id,
                    subscriptionIds = device.subscriptions.map { it.id }.toTypedArray()
                )
                localSubscriptionsDataSource.saveDeviceSubscriptions(
                    deviceId = device.id,
                    subscriptions = device.subscriptions
                )
            }
        } catch (e: Exception) {
            logger.e("LocationsRepositoryImpl", e)
            return Result.failure(e)
        }
        try {
            // This runs after the current devices are saved, and it removes local devices that the
            // remote location no longer lists.
            localLocationsDataSource.deleteLocationDevicesNotIn(
                locationId = location.id,
                deviceIds = location.devices.map { it.id }.toTypedArray()
            )
        } catch (e: Throwable) {
            logger.e("LocationsRepositoryImpl", e)
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    companion object
}
