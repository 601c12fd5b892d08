/*
 * Declares local storage for user locations, their addresses and the current location. Writes
 * return flows, except setCurrentLocation, which suspends. Reads stream data keyed by LocationId
 * or, for the current location, a pair of the location and its devices mapped to their
 * subscriptions.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow

interface LocationLocalDataSource {

    fun deleteLocation(location: LocationId): Flow<Unit>

    suspend fun setCurrentLocation(location: LocationId)

    fun observeAddress(location: LocationId): Flow<Address?>

    fun observeAddresses(): Flow<Map<LocationId, Address?>>

    fun observeCurrentLocationData(): Flow<Pair<Location, ImmutableMap<Device, ImmutableList<Subscription>>>?>

    fun observeLocation(location: LocationId): Flow<Location?>

    fun observeLocations(): Flow<Map<LocationId, Location>>

    /**
     * The id comes separately from the Location; LocationRepositoryImpl passes the id emitted by
     * the remote create.
     */
    fun saveLocation(
        locationId: LocationId,
        location: Location,
        address: GeoLocationDomainModel
    ): Flow<Unit>

    fun updateLocation(locationId: LocationId, location: Location): Flow<Unit>
}
