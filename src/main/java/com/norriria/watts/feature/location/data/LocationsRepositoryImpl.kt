/*
 * Serves locations and their devices by passing each call on to the legacy local data source or to
 * helper functions from app.location.data, such as getAvailableLocationsCoroutine and
 * SaveDeviceInstallationAction. Calls that go through those helpers are wrapped in
 * withContext(Dispatchers.IO), while calls to legacyLocationLocalDataSource are forwarded without
 * a dispatcher switch. Lookup by id is built on the full list. Saving with a geolocation builds a
 * LocationDomainModel and returns a cold Flow that throws when the local save fails. Constructor
 * fields are internal, so code in the same module that is handed this instance can read them.
 */
package com.norriria.watts.feature.location.data

import app.location.data.DeleteLocationDeviceLambda
import app.location.data.SaveDeviceInstallationAction
import app.location.data.deleteLocationCoroutine
import app.location.data.getAvailableLocationsCoroutine
import app.location.data.getDeviceCoroutine
import app.location.data.setDefaultLocationIdCoroutine
import app.location.data.setDefaultLocationModelCoroutine
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.remote.location.LocationsService
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.data.DeviceLocalDataSource
import com.norriria.watts.velvonex.feature.user.domain.model.Location

import java.math.BigDecimal
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The update and delete helpers below are given this instance through
 * this@LocationsRepositoryImpl, so what they can reach depends on these fields staying internal
 * rather than private.
 */
@Deprecated("Use LocationRepository")
class LocationsRepositoryImpl(
    internal val logger: Logger,
    internal val locationsService: LocationsService,
    internal val legacyLocationLocalDataSource: LocationLocalDataSource,
    internal val locationLocalDataSource: com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource,
    internal val deviceLocalDataSource: DeviceLocalDataSource,
    internal val secureStorage: SecureStorage,
    internal val networkErrorFormatter: NetworkErrorFormatter,
) : LocationsRepository {
    // Reads the legacy local store only; the network is never contacted here.
    override suspend fun getLocationsList(): Result<List<LocationDomainModel>> =
        withContext(Dispatchers.IO) {
            // getLocationById builds on this list, so a failure here becomes a failure of every
            // lookup by id.
            getAvailableLocationsCoroutine()
        }

    /**
     * The data source's flow is returned as it is, with no dispatcher switch or mapping, so
     * collectors see exactly what the legacy store emits.
     */
    override fun getLocationsListFlow(): Flow<Result<List<LocationDomainModel>>> {
        return legacyLocationLocalDataSource.availableLocationsAsFlow
    }

    // Looks the location up in the same list getLocationsList gives
    override suspend fun getLocationById(locationId: String): Result<LocationDomainModel> =
        when (val locations = getLocationsList()) {
            is Result.Success -> locations.data.firstOrNull { it.locationId == locationId }
                ?.let { Result.Success(it) }
                ?: Result.Error(Exception("No location with id $locationId"))
            is Result.Error -> locations
        }

    /**
     * This overload takes only an id; the one further down takes a whole LocationDomainModel, and
     * both switch to the IO dispatcher.
     */
    override suspend fun setDefaultLocation(locationId: String): Result<Unit> = withContext(Dispatchers.IO) {
        setDefaultLocationIdCoroutine(locationId)
    }

    /**
     * There is no withContext here, so any thread switching is left to the data source.
     */
    override suspend fun addDevice(device: DeviceDomainModel, createdAt: Instant): Result<Unit> {
        return legacyLocationLocalDataSource.addDevice(device, createdAt)
    }

    override suspend fun getDevicesForLocation(
        locationId: String
    ): Result<List<DeviceDomainModel>> {
        return legacyLocationLocalDataSource.getLegacyDevicesForLocation(locationId = locationId)
    }

    override suspend fun getDevice(deviceId: String): Result<DeviceDomainModel> =
        withContext(Dispatchers.IO) {
            getDeviceCoroutine(deviceId)
        }

    /**
     * The nullable result comes straight from the data source, with no Result wrapper, so a failed
     * lookup and a missing name are not told apart here.
     */
    override suspend fun findLocationByName(name: String): LocationDomainModel? {
        return legacyLocationLocalDataSource.findLocationByName(name)
    }

    override fun saveLocation(
        locationId: String,
        location: Location
    ): Flow<Unit> {
        return legacyLocationLocalDataSource.updateLocation(locationId, location)
    }

    override fun removeLocal(locationId: String): Flow<Unit> {
        return legacyLocationLocalDataSource.removeLocation(locationId)
    }

    override fun saveLocation(
        locationId: String,
        location: Location,
        geoLocation: GeoLocationDomainModel
    ): Flow<Unit> {
        // flowOf(Unit).map makes the save lazy: nothing is written until the flow is collected,
        // and collecting it twice saves twice.
        return flowOf(Unit).map {
            // The model is always built with isDefault = false. The Address fields are passed by
            // position in the order postal code, name, house number, city, floor, door.
            val result = legacyLocationLocalDataSource.saveLocationForUser(
                LocationDomainModel(
                    locationId = locationId,
                    locationName = location.name,
                    address = Address(
                        geoLocation.postalCode,
                        geoLocation.name,
                        geoLocation.houseNumber,
                        geoLocation.city,
                        geoLocation.floor,
                        geoLocation.door,
                    ),
                    areaSize = location.areaInMeter,
                    residents = location.numberOfResidents,
                    primaryHeating = location.primaryHeatingType,
                    obbeLia = location.obbeLiaType,
                    houseType = location.houseType,
                    isDefault = false
                )
            )
            // Flow<Unit> cannot carry a Result, so a failed save is thrown as its exception and
            // reaches the collector as a flow error.
            if (result is Result.Error) {
                throw result.exception
            }
        }
    }

    // The backend update comes first; the local record follows only when it succeeds.
    override suspend fun updateDevice(device: Device, unitPrice: BigDecimal?): Result<Unit> =
        withContext(Dispatchers.IO) {
            // A success payload is dropped and replaced with Unit, and an Error is returned
            // unchanged.
            when (val result = SaveDeviceInstallationAction(this@LocationsRepositoryImpl, device, unitPrice).invoke()) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> result
            }
        }

    override suspend fun deleteDevice(locationId: String, deviceId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Whatever DeleteLocationDeviceLambda returns for this instance, location id and
            // device id is the method's result, with no mapping.
            DeleteLocationDeviceLambda(this@LocationsRepositoryImpl, locationId, deviceId)
        }

    /**
     * This overload takes the full model rather than just its id, and hands it to
     * setDefaultLocationModelCoroutine on the IO dispatcher.
     */
    override suspend fun setDefaultLocation(location: LocationDomainModel): Result<Unit> =
        withContext(Dispatchers.IO) {
            setDefaultLocationModelCoroutine(location)
        }

    // The server delete comes first; the last remaining location is never deleted.
    override suspend fun deleteLocation(locationId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The helper's Result is returned as it is, so callers see its error without any
            // wrapping.
            deleteLocationCoroutine(locationId)
        }
}
