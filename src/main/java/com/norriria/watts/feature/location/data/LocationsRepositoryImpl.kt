package com.norriria.watts.feature.location.data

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

@Deprecated("Use LocationRepository")
class LocationsRepositoryImpl(
    private val logger: Logger,
    private val locationsService: LocationsService,
    private val legacyLocationLocalDataSource: LocationLocalDataSource,
    private val locationLocalDataSource: com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource,
    private val deviceLocalDataSource: DeviceLocalDataSource,
    private val secureStorage: SecureStorage,
    private val networkErrorFormatter: NetworkErrorFormatter,
) : LocationsRepository {
    override suspend fun getLocationsList(): Result<List<LocationDomainModel>> {
        return withContext(Dispatchers.IO) {
            // Returns locally stored locations as they are whenever the legacy store has any. The
            // network is only contacted when the lookup yields Result.Error.
            legacyLocationLocalDataSource.getLegacyLocationsAvailable().let {
                when (it) {
                    // Nothing stored locally: fetch from the network and store the result
                    is Result.Error -> {
                        logger.log("LocationsRepo", "fetchLocations")
                        // A missing token ends the call with MissingJwtTokenException before any
                        // request is made.
                        val token = secureStorage.getOrRequestJwtToken()
                            ?: return@withContext Result.Error(exception = MissingJwtTokenException)

                        // Only locations with showInApp set are kept. Only a successful, filtered
                        // list is written to the legacy store, and the fetched list is returned
                        // whatever that insert yields.
                        locationsService.getLocations(token).fold(
                            onSuccess = { networkLocations ->
                                logger.log("LocationsRepo", "fetchLocations Result.Success($networkLocations)")
                                Result.Success(networkLocations.filter { it.showInApp }.map { it.toLocationDomainModel() })
                            },
                            onFailure = { networkError ->
                                logger.log("LocationsRepo", "fetchLocations Result.Error($networkError)")
                                Result.Error(
                                    exception = Exception(networkError.toString()),
                                    message = networkError.apiError?.let { networkErrorFormatter.format(it) }
                                )
                            },
                        ).onSuccess { locations ->
                            legacyLocationLocalDataSource.insertLocationsForUser(locations)
                        }
                    }
                    is Result.Success -> it
                }
            }
        }
    }

    /**
     * Reads only the legacy local store and never triggers a network fetch.
     */
    override fun getLocationsListFlow(): Flow<Result<List<LocationDomainModel>>> {
        return legacyLocationLocalDataSource.getAvailableLocationsAsFlow()
    }

    // Looks the location up in the same list getLocationsList gives
    override suspend fun getLocationById(locationId: String): Result<LocationDomainModel> =
        when (val locations = getLocationsList()) {
            is Result.Success -> locations.data.firstOrNull { it.locationId == locationId }
                ?.let { Result.Success(it) }
                ?: Result.Error(Exception("No location with id $locationId"))
            is Result.Error -> locations
        }

    override suspend fun setDefaultLocation(locationId: String): Result<Unit> = withContext(Dispatchers.IO) {
        legacyLocationLocalDataSource.setDefaultLocationId(locationId)
    }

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
            return@withContext locationsService.getDevice(deviceId).fold(
                onSuccess = { deviceResponse ->
                    Result.Success(deviceResponse.device.toDeviceDomainModel())
                },
                onFailure = { networkError ->
                    Result.Error(
                        exception = Exception(networkError.toString()),
                        message = networkError.apiError?.let { networkErrorFormatter.format(it) }
                    )
                }
            )
        }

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

    /**
     * Unlike the two-argument overload, this builds a full model from the geo address and always
     * stores it with isDefault = false.
     */
    override fun saveLocation(
        locationId: String,
        location: Location,
        geoLocation: GeoLocationDomainModel
    ): Flow<Unit> {
        // The save runs only when the returned flow is collected. Each collection saves again.
        return flowOf(Unit).map {
            val result = legacyLocationLocalDataSource.saveLocationForUser(
                LocationDomainModel(
                    id = locationId,
                    name = location.name,
                    address = Address(
                        geoLocation.postalCode,
                        geoLocation.name,
                        geoLocation.houseNumber,
                        geoLocation.city,
                        geoLocation.floor,
                        geoLocation.door,
                    ),
                    areaInMeter = location.areaInMeter,
                    numberOfResidents = location.numberOfResidents,
                    primaryHeatingType = location.primaryHeatingType,
                    obbeLiaType = location.obbeLiaType,
                    houseType = location.houseType,
                    isDefault = false
                )
            )
            // Turns the store's Result.Error into a thrown exception, so the collector sees the
            // failure as a flow error.
            if (result is Result.Error) {
                throw result.exception
            }
        }
    }

    override suspend fun updateDevice(device: Device, unitPrice: BigDecimal?): Result<Unit> =
        withContext(Dispatchers.IO) {
            val token = secureStorage.getOrRequestJwtToken()
                ?: return@withContext Result.Error(exception = MissingJwtTokenException)
            // unitPrice is sent with three decimals and no rounding mode. For example, 1.5 becomes
            // 1.500, while a value needing more than three decimals, such as 1.2345, throws
            // ArithmeticException.
            return@withContext locationsService.updateDevice(
                token = token,
                deviceId = device.id,
                updateDeviceRequest = UpdateDeviceRequest(
                    installationDate = device.startedAt?.let { formatInstallationDate(it) },
                    unitPrice = unitPrice?.setScale(3),
                )
            ).fold(
                onSuccess = {
                    deviceLocalDataSource.updateStartDateForDevice(deviceEntityId = device.deviceIdEntityIdValue, startedAt = device.startedAt)
                    Result.Success(Unit)
                },
                onFailure = {
                    Result.Error(exception = Exception(it.toString()), message = it.apiError?.let(networkErrorFormatter::format))
                }
            )
        }

    override suspend fun deleteDevice(locationId: String, deviceId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The local device row is deleted only after the remote delete succeeds.
            locationsService.deleteDevice(deviceId = deviceId).fold(
                onSuccess = {
                    locationLocalDataSource.deleteDeviceLocal(deviceId = deviceId)
                    Result.Success(Unit)
                },
                onFailure = { networkError ->
                    Result.Error(
                        exception = Exception(networkError.toString()),
                        message = networkError.apiError?.let { networkErrorFormatter.format(it) }
                    )
                }
            )
        }

    /**
     * Overload of setDefaultLocation(locationId) that passes the whole model to the legacy store.
     */
    override suspend fun setDefaultLocation(location: LocationDomainModel): Result<Unit> =
        withContext(Dispatchers.IO) {
            legacyLocationLocalDataSource.setDefaultLocation(location)
        }

    override suspend fun deleteLocation(locationId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Deletion order is server, then legacy location, then its devices. Devices are
            // removed only if the legacy delete succeeded, and on success the result comes from
            // removeDevicesForLocation.
            locationsService.deleteLocation(locationId).fold(
                onSuccess = {
                    val asd = legacyLocationLocalDataSource.deleteLocation(locationId)
                    asd.fold(
                        onSuccess = {
                            deviceLocalDataSource.removeDevicesForLocation(locationId)
                        },
                        onFailure = {
                            Result.Error(it)
                        },
                    )
                },
                onFailure = { networkError ->
                    Result.Error(
                        exception = Exception(networkError.toString()),
                        message = networkError.apiError?.let { networkErrorFormatter.format(it) }
                    )
                }
            )
        }
}
