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
     * Passes the repository result through unchanged, with no fallback when lookup fails.
     */
    suspend operator fun invoke(): Result<Location> {
        return locationsRepository.getDefault()
    }
}
