/*
 * Fetches one location by id by delegating to the locations repository and returning its Result
 * unchanged.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import javax.inject.Inject

class GetLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(id: String): Result<LocationDomainModel> =
        locationsRepository.getLocationById(id)
}
