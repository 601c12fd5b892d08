/*
 * Streams a flag from LocationsRepository saying whether at least one location exists.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.LocationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveIsAnyLocationCreatedUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
) {
    operator fun invoke(): Flow<Boolean> {
        return locationsRepository.observeIsAnyLocationCreated()
    }
}
