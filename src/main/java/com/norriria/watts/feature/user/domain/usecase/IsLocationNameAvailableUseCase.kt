/*
 * Exposes a stream of whether a location name is available, leaving the check itself to
 * LocationsRepository.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.LocationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IsLocationNameAvailableUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
) {
    operator fun invoke(name: String, id: String? = null): Flow<Boolean> {
        // A null id stays null, and any other string is wrapped in LocationId before the lookup.
        return locationsRepository.isNameAvailable(name, id?.let { LocationId(it) })
    }
}
