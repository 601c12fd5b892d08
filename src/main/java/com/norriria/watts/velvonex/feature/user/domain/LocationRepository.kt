/*
 * Declares the location store contract. It has observers for addresses, single locations and the
 * current location with its devices and subscriptions. Its writes report through Flow<Unit>, and
 * createLocation emits the new LocationId.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow

interface LocationRepository {

    fun observeAddresses(): Flow<Map<LocationId, Address?>>
    fun observeAddress(location: LocationId): Flow<Address?>
    fun observeLocation(location: LocationId): Flow<Location?>
    /**
     * Pairs the current Location, or null, with a map from Device to that device's subscriptions;
     * the map is nullable as well.
     */
    fun observeCurrentLocationData(): Flow<Pair<Location?, ImmutableMap<Device, ImmutableList<Subscription>>?>>

    fun deleteLocation(location: LocationId): Flow<Unit>
    fun setCurrentLocation(location: LocationId): Flow<Unit>
    /**
     * Needs a GeoLocationDomainModel alongside the Location and emits the id assigned to the
     * created location.
     */
    fun createLocation(location: Location, geoLocation: GeoLocationDomainModel): Flow<LocationId>
    fun updateLocation(
        locationId: LocationId,
        oldLocation: Location,
        updatedLocation: Location
    ): Flow<Unit>
}
