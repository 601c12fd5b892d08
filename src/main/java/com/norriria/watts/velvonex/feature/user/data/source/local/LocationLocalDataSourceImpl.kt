/*
 * Maps the user's location, address and setting records from the DAOs into domain models, and
 * writes them back. Reads are flows that convert entities each time the DAO emits. Writes other
 * than setCurrentLocation are cold single-item flows whose DAO calls run only when a caller
 * collects them, and run again on each collection. The current location is stored as a setting row
 * under CURRENT_LOCATION, and observeCurrentLocationData passes that key's name to the location
 * DAO to look up the matching location with its devices and subscriptions.
 */
package com.norriria.watts.velvonex.feature.user.data.source.local

import com.norriria.watts.core.database.dao.location.AddressDao
import com.norriria.watts.core.database.dao.location.LocationDao
import com.norriria.watts.core.database.entity.location.UpdateLocationEntity
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.source.toAddressEntity
import com.norriria.watts.velvonex.feature.user.data.source.toDomain
import com.norriria.watts.velvonex.feature.user.data.source.toDomainModel
import com.norriria.watts.velvonex.feature.user.data.source.toEntity
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * The mapping in observeCurrentLocationData runs on defaultDispatcher, which is
 * Dispatchers.Default unless a caller passes another dispatcher, for example in tests.
 */
@ExperimentalCoroutinesApi
class LocationLocalDataSourceImpl(
    private val locationDao: LocationDao,
    private val addressDao: AddressDao,
    private val settingsDao: SettingsDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : LocationLocalDataSource {

    /**
     * transformLatest cancels any mapping still in progress when the DAO emits again, so only the
     * newest data is emitted. Only the first entry of the emitted map is used. If the map is
     * empty, null is emitted instead of completing silently.
     */
    override fun observeCurrentLocationData(): Flow<Pair<Location, ImmutableMap<Device, ImmutableList<Subscription>>>?> {
        return locationDao.observeCurrentLocationData(SettingKey.CURRENT_LOCATION.name)
            .transformLatest { locationData ->
                locationData.entries.firstOrNull()?.let { (locationEntity, devices) ->
                    val subscriptions = devices.map {
                        // Each device key becomes a domain Device mapped to its converted
                        // subscriptions. For example, two devices with three and zero
                        // subscriptions give a two-entry map holding lists of size 3 and 0.
                        it.key.toDomainModel() to it.value.map { it.toDomain() }.toImmutableList()
                    }.toMap().toImmutableMap()

                    emit(Pair(locationEntity.toDomain(), subscriptions))
                } ?: emit(null)
            }.flowOn(defaultDispatcher)
    }

    /**
     * The location id keys are kept as they are, and only the values are converted to Address.
     */
    override fun observeAddresses(): Flow<Map<LocationId, Address>> {
        return addressDao.observeAddresses().map { locations ->
            locations.mapValues { location ->
                location.value.toDomain()
            }
        }
    }

    override fun observeLocations(): Flow<Map<LocationId, Location>> {
        return locationDao.observeLocations().map { locations ->
            locations.mapValues { location ->
                location.value.toDomain()
            }
        }
    }

    /**
     * The flow emits null while no row matches the id, instead of failing.
     */
    override fun observeLocation(location: LocationId): Flow<Location?> {
        return locationDao.observeLocation(location).map { it?.toDomain() }
    }

    override fun observeAddress(location: LocationId): Flow<Address?> {
        return addressDao.observeAddress(location).map { it?.toDomain() }
    }

    override fun deleteLocation(location: LocationId): Flow<Unit> {
        // The delete runs only when the returned flow is collected. The location row is removed
        // before deleteDanglingAddresses runs, so that cleanup sees the database without this
        // location.
        return flowOf(Unit).onEach {
            locationDao.deleteLocation(location)
            addressDao.deleteDanglingAddresses()
        }
    }

    override fun saveLocation(
        locationId: LocationId,
        location: Location,
        address: GeoLocationDomainModel
    ): Flow<Unit> {
        return flowOf(Unit).onEach {
            val addressEntity = address.toAddressEntity()

            // The address is upserted before the location because the location entity refers to it
            // by AddressId.
            addressDao.upsertAddress(addressEntity)

            // The location is linked to the address by the same id that was saved just above.
            val locationEntity = location.toEntity(locationId, AddressId(address.id))

            locationDao.upsertLocation(locationEntity)
        }
    }

    /**
     * Unlike the other writes, this suspends and writes at once. It stores location.id as the
     * CURRENT_LOCATION setting value that the current-location query reads.
     */
    override suspend fun setCurrentLocation(location: LocationId) {
        settingsDao.insertOrUpdate(
            SettingEntity(SettingKey.CURRENT_LOCATION, location.id)
        )
    }

    override fun updateLocation(locationId: LocationId, location: Location): Flow<Unit> {
        // Only the fields listed in UpdateLocationEntity are written. The row id comes from
        // locationId, not from the Location object.
        return flowOf(Unit).onEach {
            with(location) {
                locationDao.updateLocation(
                    UpdateLocationEntity(
                        id = locationId,
                        name = this.name,
                        areaInMeter = this.areaInMeter,
                        numberOfResidents = this.numberOfResidents,
                        numberOfEVs = this.numberOfEVs,
                        primaryHeatingType = this.primaryHeatingType,
                        obbeLiaType = this.obbeLiaType,
                        houseType = this.houseType
                    )
                )
            }
        }
    }
}
