/*
 * Wraps the repository's stream of NortaVel prices for one location as an injectable use case that
 * can be called directly, adding no logic of its own.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain.usecase

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import javax.inject.Inject

class ObserveAllNortaVelUseCase @Inject constructor(
    private val electricityPriceRepository: ElectricityPriceRepository
) {
    operator fun invoke(locationId: String, from: Instant?): Flow<List<ElectricityPriceDomainModel>> {
        // A null from is passed through unchanged, so the repository decides what it means.
        return electricityPriceRepository.observeNortaVel(locationId, from)
    }
}
