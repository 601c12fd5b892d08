/*
 * Declares the older location contract. Suspend methods return a Result for reading, deleting and
 * updating locations and devices, while saveLocation and removeLocal return Flow<Unit> instead.
 */
package com.norriria.watts.feature.location.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * The compiler warns at each use and points callers to LocationRepository.
 */
@Deprecated("Use LocationRepository")
interface LocationsRepository {
    suspend fun getLocationsList(): Result<List<LocationDomainModel>>
    fun getLocationsListFlow(): Flow<Result<List<LocationDomainModel>>>
    suspend fun getLocationById(locationId: String): Result<LocationDomainModel>
    suspend fun setDefaultLocation(locationId: String): Result<Unit>
    /**
     * This overload takes a whole model instead of an id.
     */
    suspend fun setDefaultLocation(location: LocationDomainModel): Result<Unit>
    suspend fun deleteLocation(locationId: String): Result<Unit>
    suspend fun deleteDevice(locationId: String, deviceId: String): Result<Unit>
    /**
     * This overload also stores geographic data; the one below saves only the Location.
     */
    fun saveLocation(locationId: String, location: Location, geoLocation: GeoLocationDomainModel): Flow<Unit>
    fun saveLocation(locationId: String, location: Location): Flow<Unit>
    fun removeLocal(locationId: String): Flow<Unit>
    suspend fun updateDevice(device: Device, unitPrice: BigDecimal?): Result<Unit>
    /**
     * This returns a plain nullable instead of a Result, so null is the only sign that no location
     * matches.
     */
    suspend fun findLocationByName(name: String): LocationDomainModel?
    suspend fun getDevice(deviceId: String): Result<DeviceDomainModel>
    suspend fun getDevicesForLocation(locationId: String): Result<List<DeviceDomainModel>>

    /**
     * The caller supplies createdAt; the call does not take the time itself.
     */
    suspend fun addDevice(
        device: DeviceDomainModel,
        createdAt: Instant
    ): Result<Unit>
}
