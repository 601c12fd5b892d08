/*
 * Refreshes one location, identified by its LocationId, through the repository and returns a
 * success result once the call finishes.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.common.Result
import com.norriria.watts.feature.user.domain.LocationsRepository

import javax.inject.Inject

class RefreshLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(locationId: LocationId): Result<Unit> {
        locationsRepository.refreshLocation(locationId)
        // This never returns an error result, so a thrown exception escapes to the caller.
        return Result.Success(Unit)
    }
}
