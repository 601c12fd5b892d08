/*
 * Fetches every location from the user-domain LocationsRepository and passes its Result straight
 * through, so failures reach the caller unchanged.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject

class GetAllLocationsUseCase @Inject constructor(private val locationsRepository: LocationsRepository) {
    suspend operator fun invoke(): Result<List<Location>> = locationsRepository.getAllLocations()
}
