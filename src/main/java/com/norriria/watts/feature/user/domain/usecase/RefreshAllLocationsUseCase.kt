/*
 * Asks the locations repository to refresh every location and returns a success result once that
 * call finishes.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.user.domain.LocationsRepository

import javax.inject.Inject

class RefreshAllLocationsUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        locationsRepository.refreshAllLocations()
        // Success is returned unconditionally, and an exception from the refresh propagates.
        return Result.Success(Unit)
    }
}
