/*
 * Turns domain locations into provisioning API calls. Create builds a request from a Location and
 * a GeoLocationDomainModel and maps the reply to a LocationId. Update sends only the list of
 * changes between the old and new location and refuses to send an empty list. Delete forwards the
 * id unchanged.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.data.LocationRemoteDataSource
import com.norriria.watts.velvonex.feature.user.data.source.remote.mapper.LocationUpdateMapper
import com.norriria.watts.velvonex.feature.user.data.source.remote.request.CreateLocationAddress
import com.norriria.watts.velvonex.feature.user.data.source.remote.request.CreateLocationRequest
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.toRemote
import com.norriria.watts.velvonex.feature.user.domain.exception.IdenticalObjectsException
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LocationRemoteDataSourceImpl @Inject constructor(
    private val provisioningApi: ProvisioningApi,
) : LocationRemoteDataSource {
    override fun createLocation(
        location: Location,
        geoLocation: GeoLocationDomainModel,
    ): Flow<LocationId> {
        val request = CreateLocationRequest(
            name = location.name,
            address = CreateLocationAddress(
                externalId = geoLocation.id,
                streetName = geoLocation.name,
                houseNumber = geoLocation.houseNumber,
                floor = geoLocation.floor,
                door = geoLocation.door,
                city = geoLocation.city,
                postalCode = geoLocation.postalCode,
                longitude = geoLocation.longitude.toDouble(),
                latitude = geoLocation.latitude.toDouble(),
            ),
            areaInMeter = location.areaInMeter,
            numberOfResidents = location.numberOfResidents,
            numberOfEVs = location.numberOfEVs,
            primaryHeatingType = location.primaryHeatingType?.toRemote(),
            obbeLiaType = location.obbeLiaType?.toRemote(),
            houseType = location.houseType.toRemote()
        )
        // Only the locationId field of the response is kept, and it is wrapped in LocationId.
        return provisioningApi.createLocation(request).map { LocationId(it.locationId) }
    }

    override fun updateLocation(
        locationId: LocationId,
        oldLocation: Location,
        updatedLocation: Location
    ): Flow<Unit> {
        // An empty updates list means no field differs between the two locations. The exception is
        // thrown when updateLocation is called, before any flow is returned, so callers must catch
        // it around the call itself and not only in a flow catch operator.
        val isUpdatedLocationDifferent = LocationUpdateMapper.createUpdatesList(oldLocation, updatedLocation).isNotEmpty()
        if (isUpdatedLocationDifferent.not()) throw IdenticalObjectsException("Updated location has no updated values")

        // The list is built again from the same two arguments and sent as the PATCH body.
        return provisioningApi.updateLocation(locationId, LocationUpdateMapper.createUpdatesList(oldLocation, updatedLocation))
    }

    override fun deleteLocation(location: LocationId): Flow<Unit> =
        provisioningApi.deleteLocation(location)
}
