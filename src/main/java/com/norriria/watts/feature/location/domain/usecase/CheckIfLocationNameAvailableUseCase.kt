package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.LocationsRepository
import javax.inject.Inject

class CheckIfLocationNameAvailableUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    /** The name is available if no location uses it, or only the location with [locationId] does. */
    suspend operator fun invoke(name: String, locationId: LocationId?): Boolean {
        val existingLocation = locationsRepository.findLocationByName(name)
        // With a null locationId, any existing location by that name makes it unavailable. The
        // found id is wrapped before comparing.
        return existingLocation == null || (locationId != null && existingLocation.locationId?.let { LocationId(it) } == locationId)
    }
}
