/*
 * Streams all locations through observeAllLocations, the same repository call
 * ObserveAllLocationsUseCase makes, with no filtering added.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveLocationsUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    operator fun invoke(): Flow<List<Location>> {
        return locationsRepository.observeAllLocations()
    }
}
