/*
 * Creates a new location, or updates an existing one, from a picked geo location and user input,
 * and returns a cold Flow of its LocationId. The name is cleaned first and a single Location is
 * built. If a known id's stored address still equals the geo location, that location is updated.
 * Otherwise a new location is created, saved to the legacy repository and made current, and the
 * map flow classes turn each Unit step into the id.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take

class CreateLocationUseCase @Inject constructor(
    private val legacyLocationsRepository: LocationsRepository,
    private val locationRepository: LocationRepository,
    private val setCurrentLocationUseCase: SetCurrentLocationUseCase,
    internal val logger: Logger,
) {
    /**
     * Matches any run of whitespace, so "  Home\t\toffice " becomes "Home office" after the
     * replace and trim below.
     */
    private val whitespaceRegex = Regex("\\s+")

    /**
     * Always takes the create path because it passes a null id; the size is kept, while the number
     * of inhabitants and the heating type are left null.
     */
    operator fun invoke(
        geoLocation: GeoLocationDomainModel,
        name: String,
        houseType: HouseType,
        locationSize: Int?,
    ): Flow<LocationId> = invoke(
        geoLocation = geoLocation,
        name = name,
        locationSize = locationSize,
        numberOfInhabitants = null,
        heatingType = null,
        houseType = houseType,
        locationId = null,
    )

    operator fun invoke(
        geoLocation: GeoLocationDomainModel,
        name: String,
        locationSize: Int?,
        numberOfInhabitants: Int?,
        heatingType: HeatingType?,
        houseType: HouseType,
        locationId: LocationId?,
    ): Flow<LocationId> {
        val cleanedName = name.replace(whitespaceRegex, " ").trim()

        // The path is chosen only when the returned flow is collected; the first id to come out
        // ends collection through take(1), which cancels any later steps of the create or update
        // chain.
        return flowOf(
            Location(
                cleanedName,
                locationSize,
                numberOfInhabitants,
                0,
                heatingType,
                null,
                houseType,
                DateTimeUtils.appTimeZoneId(),
            )
        )
            .flatMapConcat { location ->
                // An existing location with an unchanged address is updated, otherwise a new one is created
                if (locationId != null && isAddressTheSame(locationId, geoLocation)) {
                    update(locationId, location)
                } else {
                    // Example: an id is given but the street name has changed, so the check
                    // returns false and a new location with a new id is created.
                    create(location, geoLocation)
                }
            }
            .take(1)
    }

    /**
     * The new location is also kept in the legacy locations table, whose rows the devices of the
     * location point at, and becomes the current one. Its id is emitted for each step that setting
     * it completes.
     */
    private fun create(location: Location, geoLocation: GeoLocationDomainModel): Flow<LocationId> =
        locationRepository.createLocation(location, geoLocation)
            .flatMapConcat { createdLocationId ->
                CreateLocationMapFlow(legacyLocationsRepository.saveLocation(createdLocationId.id, location, geoLocation), createdLocationId)
            }
            .flatMapConcat { createdLocationId ->
                CreateLocationMapFlow(setCurrentLocationUseCase.invokeFlow(createdLocationId.id), createdLocationId)
            }

    /**
     * Reads only the first address value; an error from observing the address becomes false, so a
     * failed lookup falls back to creating a location.
     */
    private suspend fun isAddressTheSame(locationId: LocationId, geoLocation: GeoLocationDomainModel): Boolean =
        IsAddressTheSameMapFlow(locationRepository.observeAddress(locationId), geoLocation)
            .catch { emit(false) }
            .first()

    /**
     * Waits for the first non-null stored location and passes it, with the new values, to the
     * repository; each completed update step yields locationId.
     */
    private fun update(locationId: LocationId, location: Location): Flow<LocationId> =
        locationRepository.observeLocation(locationId)
            .filterNotNull()
            .flatMapConcat { oldLocation ->
                UpdateLocationMapFlow(locationRepository.updateLocation(locationId, oldLocation, location), locationId)
            }
}
