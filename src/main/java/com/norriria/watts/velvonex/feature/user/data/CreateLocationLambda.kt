/*
 * Binds a location and its geolocation up front. Invoking it with an id saves them through the
 * repository's local source and wraps the save result with that id in a CreateLocationFlow.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Location

internal class CreateLocationLambda(
    private val repository: LocationRepositoryImpl,
    private val location: Location,
    private val geoLocation: GeoLocationDomainModel
) {
    suspend operator fun invoke(locationId: LocationId) = CreateLocationFlow(
        repository.localDataSource.saveLocation(locationId, location, geoLocation),
        locationId
    )
}
