/*
 * Returns a location's devices straight from the locations repository, passing its Result through
 * without filtering, mapping or error handling.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

import javax.inject.Inject

class GetLocationDevicesUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(
        locationId: String,
    ): Result<List<DeviceDomainModel>> = locationsRepository.getDevicesForLocation(locationId)
}
