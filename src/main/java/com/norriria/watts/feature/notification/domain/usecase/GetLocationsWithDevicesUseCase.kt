package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.common.mapToResult
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import javax.inject.Inject

class GetLocationsWithDevicesUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(): Result<List<LocationDomainModel>> {
        // Locations without devices are dropped; the repository already gives domain models. If
        // none has devices, the lambda yields an empty list rather than an error.
        return locationsRepository.getLocationsList().mapToResult { locations ->
            locations
                .asSequence()
                .filter { !it.devices.isNullOrEmpty() }
                .toList()
        }
    }
}
