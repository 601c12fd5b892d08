/*
 * Reads and writes locations and their devices in the local database, turning entity rows into
 * domain models and back. Reads combine each location row with a separate devices query. Most
 * writes build a single-use operation object with the needed DAOs and the logger, invoke it on the
 * IO dispatcher and return its Result. Two methods instead return cold Flows that do their DAO
 * work only when collected. The legacy device DAO serves device lookup, deletion and default
 * switching, while DevicesDao serves device saving and the device lists attached on read.
 */
package com.norriria.watts.feature.location.data.local

import app.location.DeleteDeviceLambda
import app.location.DeleteLocationLambda
import app.location.GetDeviceByIdLambda
import app.location.LoadDevicesForLocation
import app.location.SaveDeviceLambda
import app.location.SaveDeviceWithPriceLambda
import app.location.SaveLocation
import app.location.SaveLocationWithDevices
import app.location.SetDefaultLocation
import app.location.SetDefaultLocationById
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.database.legacy.entity.UpdateLocationEntity
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.data.source.local.entity.toDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

@Deprecated("Use LocationLocalDataSource")
class LocationLocalDataSource(
    private val locationDao: LocationDao,
    internal val deviceLegacyDao: LegacyDeviceDao,
    private val devicesDao: DevicesDao,
    private val electricityConsumptionSynchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
) {
    /**
     * Returns one snapshot rather than a stream: it takes only the first emission of the location
     * query and loads each location's devices with a separate query.
     */
    suspend fun getAvailableLocations() : Result<List<LocationDomainModel>> {
        return try {
            // If the flow completes without emitting, the result is an empty list rather than an
            // error.
            val entities = locationDao.observeAllLocations().firstOrNull() ?: emptyList()
            val locations = entities.map { entity ->
                val devices = devicesDao.getDevices(entity.locationId)
                entity.toDomainModel().copy(devices = devices.map { it.toDomainModel() })
            }

            Result.Success(locations)
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(LocationError.Generic(e))
        }
    }

    /**
     * A new flow is built on each access. It re-emits whenever the location query emits and
     * reloads the devices of every location each time. Unlike getAvailableLocations, it never
     * produces Result.Error: exceptions propagate to the collector.
     */
    val availableLocationsAsFlow: Flow<Result<List<LocationDomainModel>>>
        get() = locationDao.observeAllLocations().map { locations ->
            val locationsDomain = locations.map { location ->
                val devices = devicesDao.getDevices(location.locationId)
                val locationDomainModel = location.toDomainModel()
                locationDomainModel.copy(devices = devices.map { device -> device.toDomainModel() })
            }

            Result.Success(locationsDomain)
        }

    suspend fun findLocationByName(name: String): LocationDomainModel? {
        // Null when no row matches the name; the returned model carries no devices.
        return locationDao.getLocationByName(name)?.toDomainModel()
    }

    /**
     * Runs on the IO dispatcher and returns whatever Result SaveLocation produces; the
     * Flow-returning overload below updates by id instead.
     */
    suspend fun updateLocation(location: LocationDomainModel): Result<Unit> = withContext(Dispatchers.IO) {
        SaveLocation(
            locationDao = locationDao,
            logger = logger,
            locationDomainModel = location
        ).invoke()
    }

    /**
     * Overload that takes a model; the one at the end of the class takes only an id. Both pass the
     * legacy device DAO as well as the location DAO.
     */
    suspend fun setDefaultLocation(location: LocationDomainModel): Result<Unit> = withContext(Dispatchers.IO) {
        SetDefaultLocation(
            locationDao = locationDao,
            legacyDeviceDao = deviceLegacyDao,
            logger = logger,
            locationDomainModel = location
        ).invoke()
    }

    suspend fun saveLocationForUser(location: LocationDomainModel): Result<Unit> = withContext(Dispatchers.IO) {
        // Unlike updateLocation, this also hands over the devices DAO and the electricity
        // synchronisation state DAO.
        SaveLocationWithDevices(
            locationDao = locationDao,
            devicesDao = devicesDao,
            synchronisationsStateDao = electricityConsumptionSynchronisationStateDao,
            logger = logger,
            locationDomainModel = location
        ).invoke()
    }

    suspend fun deleteLocation(locationId: String): Result<Unit> = withContext(Dispatchers.IO) {
        DeleteLocationLambda(
            locationDao = locationDao,
            logger = logger,
            locationId = locationId
        ).invoke()
    }

    // Deletes the legacy row and the location row, then emits once.
    fun removeLocation(locationId: String): Flow<Unit> =
        flowOf(Unit)
            .map {
                // Cold: nothing is deleted until the flow is collected, and every collection
                // repeats both deletes.
                locationDao.deleteLegacyLocation(locationId)
                locationDao.deleteLocation(locationId)
            }

    /**
     * Also cold. The update entity carries only the name, size, residents, heating, obbeLia and
     * house type, so address fields and the default flag are not written by this path.
     */
    fun updateLocation(locationId: String, location: Location): Flow<Unit> {
        return flowOf(Unit).map {
            locationDao.updateLocation(
                UpdateLocationEntity(
                    locationId = locationId,
                    name = location.name,
                    squareMeters = location.areaInMeter,
                    numberOfResidents = location.numberOfResidents,
                    primaryHeatingType = location.primaryHeatingType,
                    obbeLiaType = location.obbeLiaType,
                    houseType = location.houseType,
                )
            )
        }
    }

    /**
     * Reads through the legacy device DAO, not the DevicesDao used when reading locations.
     */
    suspend fun getLegacyDevicesForLocation(locationId: String): Result<List<DeviceDomainModel>> = withContext(Dispatchers.IO) {
        LoadDevicesForLocation(
            devicesDao = deviceLegacyDao,
            logger = logger,
            locationId = locationId
        ).invoke()
    }

    suspend fun getDevice(deviceId: String): Result<DeviceEntity> = withContext(Dispatchers.IO) {
        GetDeviceByIdLambda(
            deviceDao = deviceLegacyDao,
            logger = logger,
            deviceId = deviceId
        ).invoke()
    }

    /**
     * createdAt is passed on as energyOriginUpdated, and the electricity synchronisation state DAO
     * goes along with it.
     */
    suspend fun addDevice(device: DeviceDomainModel, createdAt: Instant): Result<Unit> = withContext(Dispatchers.IO) {
        SaveDeviceLambda(
            devicesDao = devicesDao,
            synchronisationStateDao = electricityConsumptionSynchronisationStateDao,
            logger = logger,
            deviceDomainModel = device,
            energyOriginUpdated = createdAt
        ).invoke()
    }

    suspend fun updateDevice(device: DeviceDomainModel, createdAt: Instant): Result<Unit> = withContext(Dispatchers.IO) {
        // Same arguments as addDevice; only the operation invoked differs.
        SaveDeviceWithPriceLambda(
            devicesDao = devicesDao,
            synchronisationStateDao = electricityConsumptionSynchronisationStateDao,
            logger = logger,
            deviceDomainModel = device,
            energyOriginUpdated = createdAt
        ).invoke()
    }

    suspend fun deleteDevice(deviceId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Deletes through the legacy device DAO and also passes the synchronisation state DAO.
        DeleteDeviceLambda(
            devicesDao = deviceLegacyDao,
            synchronisationStateDao = electricityConsumptionSynchronisationStateDao,
            logger = logger,
            deviceId = deviceId
        ).invoke()
    }

    /**
     * Id-based counterpart of setDefaultLocation(model), using the same DAOs.
     */
    suspend fun setDefaultLocation(locationId: String): Result<Unit> = withContext(Dispatchers.IO) {
        SetDefaultLocationById(
            locationDao = locationDao,
            legacyDeviceDao = deviceLegacyDao,
            logger = logger,
            locationId = locationId
        ).invoke()
    }
}
