/*
 * Declares the remote side of location writes: create yields the new LocationId, and update
 * receives both the old and the updated Location.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow

interface LocationRemoteDataSource {

    fun createLocation(location: Location, geoLocation: GeoLocationDomainModel): Flow<LocationId>

    fun deleteLocation(location: LocationId): Flow<Unit>

    fun updateLocation(
        locationId: LocationId,
        oldLocation: Location,
        updatedLocation: Location
    ): Flow<Unit>
}
