package com.norriria.watts.feature.user.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetDefaultLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
){
    /**
     * Picks the default among all stored locations, with no fallback when lookup fails.
     */
    suspend operator fun invoke(): Result<Location> {
        return locationsRepository.getAllLocations().mapCatching { locations -> locations.first { it.isDefault } }
    }
}
