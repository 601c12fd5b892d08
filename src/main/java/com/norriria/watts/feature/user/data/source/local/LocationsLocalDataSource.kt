package com.norriria.watts.feature.user.data.source.local

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.data.source.LocationsDataSource
import com.norriria.watts.feature.user.data.source.local.entity.toDomainModel
import com.norriria.watts.feature.user.domain.exception.LocationNotFoundException
import com.norriria.watts.feature.user.domain.model.DeviceConfiguration
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.util.time.DateTimeUtils
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Deprecated(message = "Use LocationLocalDataSource")
class LocationsLocalDataSource(
    private val locationsDao_: LocationDao,
    private val devicesDao: DevicesDao,
    internal val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : LocationsDataSource {

    override suspend fun getLocations(): Result<List<Location>> = kotlin.runCatching {
        locationsDao_.getAllLocationsWithDevices()
    }.map { locations ->
        locations.map { it.toDomainModel() }
    }

    /**
     * When an error occurs, catch logs it and completes the flow without emitting, so collectors
     * just stop getting updates.
     */
    override fun observeLocations(): Flow<List<Location>> {
        return locationsDao_
            .observeLocationsWithDevices()
            .map { locations ->
                locations.map { it.toDomainModel() }
            }
            .catch { logger.e(TAG, it) }
    }

    /**
     * distinctUntilChanged runs before the mapping, so an emission equal to the previous one is
     * not rebuilt into new objects. Every location gets the app-wide time zone, not one of its
     * own. flowOn runs the upstream query and the mapping on defaultDispatcher. This flow has no
     * catch, so errors reach the collector.
     */
    override fun observeLocationsWithConsumptionDevices(): Flow<ImmutableList<LocationWithDevices>> {
        return locationsDao_
            .observeLocationsWithConsumptionDevices()
            .distinctUntilChanged()
            .map { map ->
                map.map { (location, devices) ->
                    LocationWithDevices(
                        locationId = LocationId(location.locationId),
                        locationTimeZone = DateTimeUtils.appTimeZoneId(),
                        locationName = location.locationName,
                        streetName = location.streetName,
                        houseNumber = location.houseNumber,
                        city = location.city,
                        postalCode = location.postalCode,
                        devices = devices.mapNotNull { device ->
                            val utilityType = device.utilityType ?: return@mapNotNull null
                            // A device missing either utilityType or deviceUnit is dropped. For
                            // example, a WATER device with a null unit is left out, even though
                            // its unit would be replaced below.
                            val deviceUnit = device.deviceUnit ?: return@mapNotNull null
                            // The when has no else branch, so adding a UtilityType constant forces
                            // this mapping to be updated before the code compiles.
                            DeviceConfiguration(
                                deviceId = DeviceId(device.deviceId),
                                type = utilityType,
                                unit = when (utilityType) {
                                    UtilityType.ELECTRICITY -> deviceUnit
                                    // Water devices always report CUBIC_METER, whatever unit is
                                    // stored. The other types keep their stored unit.
                                    UtilityType.WATER -> DeviceUnit.CUBIC_METER
                                    UtilityType.DISTRICT_HEATING -> deviceUnit
                                    UtilityType.GAS -> deviceUnit
                                }
                            )
                        }.toImmutableList()
                    )
                }.toImmutableList()
            }
            .flowOn(defaultDispatcher)
    }

    override fun observeIsAnyLocationCreated(): Flow<Boolean> {
        return locationsDao_.observeIsAnyLocationCreated()
    }

    /**
     * Emits null when the DAO finds no row for the id. As with observeLocations, an error is
     * logged and ends the flow.
     */
    override fun observeLocation(locationId: LocationId): Flow<Location?> {
        return locationsDao_
            .observeLocationWithDevices(locationId = locationId.id)
            .map { it?.toDomainModel() }
            .catch { logger.e(TAG, it) }
    }

    override fun isNameAvailable(name: String, id: LocationId?): Flow<Boolean> {
        return locationsDao_.isNameAvailable(name, id?.id)
    }

    /**
     * distinctUntilChanged skips repeated equal emissions, for example when the default location
     * has not changed.
     */
    override fun observeDefaultLocation(): Flow<Location?> {
        return locationsDao_
            .observeDefaultLocationWithDevices()
            .distinctUntilChanged()
            .map { locationWithDevices ->
                locationWithDevices?.toDomainModel()
            }
            .catch { logger.e(TAG, it) }
    }

    /**
     * A null id from the DAO stays a successful null result rather than a failure.
     */
    override suspend fun getDefaultLocationId(): Result<LocationId?> = kotlin.runCatching {
        locationsDao_.getDefaultLocationId()
    }.map { id ->
        id?.let { LocationId(it) }
    }

    override suspend fun save(location: Location) {
        // The LocationEntity arguments are positional, so their order must match the constructor's
        // parameters. The postal code is stored as its string form. DAO exceptions are not caught
        // here.
        locationsDao_.insertOrUpdate(
            LocationEntity(
                location.id.id,
                location.name,
                location.areaInMeters,
                location.address.streetName,
                location.address.houseNumber,
                location.address.floor,
                location.address.door,
                location.address.city,
                location.address.postalCode.toString(),
                location.personCount,
                location.primaryHeating,
                location.obbeLia,
                location.houseType,
                location.isDefault,
            )
        )
    }

    override fun updateLocation(oldLocation: Location, updatedLocation: Location): Flow<Unit> {
        // The flow is cold: save runs only when the flow is collected, and it then emits Unit
        // once.
        return flow { emit(save(updatedLocation)) }
    }

    override suspend fun getLocation(locationId: LocationId): Result<Location> {
        return kotlin.runCatching {
            // A missing row is turned into LocationNotFoundException inside runCatching, so
            // callers get a failed Result instead of a thrown exception.
            locationsDao_.getLocationWithDevices(locationId.id)
                ?: throw LocationNotFoundException("No location")
        }.map { locationWithDevices ->
            locationWithDevices.toDomainModel()
        }
    }

    override fun observeBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean,
    ): Flow<com.norriria.watts.core.common.result.Result<List<Location>>> {
        // The try block only covers building the flow chain. Exceptions raised later, during
        // collection, are not caught here.
        return try {
            locationsDao_.observeByName(provider, onlyActiveSubscriptions)
                .distinctUntilChanged()
                .map { dbModel ->
                    dbModel.map { it.toDomainModel() }
                }
                .asResult()
        } catch (e: Exception) {
            logger.e(TAG, e)
            // If building the chain throws, callers get a flow that emits a single Error value.
            flow { emit(com.norriria.watts.core.common.result.Result.Error(e)) }
        }
    }

    override suspend fun getBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean,
    ): Result<List<Location>> {
        // A failure is logged and still returned to the caller as a failed Result.
        return kotlin.runCatching {
            locationsDao_.getBySubscriptionProvider(provider, onlyActiveSubscriptions).map { it.toDomainModel() }
        }.onFailure {
            logger.e(TAG, it)
        }
    }

    override suspend fun deleteLocationDevicesNotIn(locationId: LocationId, deviceIds: Array<String>) {
        // A failure is logged and then swallowed, so the caller cannot tell whether the delete
        // happened.
        kotlin.runCatching {
            devicesDao.deleteDevicesNotIn(locationId.id, deviceIds)
        }.onFailure {
            logger.e(TAG, it)
        }
    }

    companion object {
        /**
         * Used as the log tag for every logger.e call in this class.
         */
        const val TAG = "LocationsLocalDataSource"
    }
}
