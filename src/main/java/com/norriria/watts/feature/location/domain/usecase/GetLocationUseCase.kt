/*
 * Fetches a single location by id by delegating directly to the injected LocationsRepository. The
 * invoke operator lets callers call the use case like a function. The repository's Result is
 * returned unchanged, so handling of success and failure is left to the caller.
 */
package com.norriria.watts.feature.location.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(locationId: String): Result<LocationDomainModel> =
        locationsRepository.getLocationById(locationId)
}
