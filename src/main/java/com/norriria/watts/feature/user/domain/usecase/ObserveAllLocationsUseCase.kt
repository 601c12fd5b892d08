/*
 * Streams every location by returning the repository's observeAllLocations flow directly, with no
 * filtering or mapping added here.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveAllLocationsUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    operator fun invoke(): Flow<List<Location>> {
        return locationsRepository.observeAllLocations()
    }
}
