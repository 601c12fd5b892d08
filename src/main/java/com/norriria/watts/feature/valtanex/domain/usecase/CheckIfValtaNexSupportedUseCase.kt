/*
 * Reports whether a location supports ValtaNex by asking the repository for that location's
 * supported meter types.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CheckIfValtaNexSupportedUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository,
) {
    suspend operator fun invoke(locationId: LocationId): Boolean {
        // A failed lookup and an empty list both give false, so callers get a plain Boolean and
        // never see the error.
        return valtaNexRepository.getSupportedMeterTypes(locationId.id).fold(
            onSuccess = { it.isNotEmpty() },
            onFailure = { false },
        )
    }
}
