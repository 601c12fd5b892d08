/*
 * Streams the default location straight from LocationsRepository. The element type is nullable, so
 * collectors must handle a null emission.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveDefaultLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    operator fun invoke(): Flow<Location?> {
        return locationsRepository.observeDefaultLocation()
    }
}
