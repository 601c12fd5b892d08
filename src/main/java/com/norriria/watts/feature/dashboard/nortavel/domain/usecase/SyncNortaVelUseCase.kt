/*
 * Loads every location, puts the default one first, and passes the list to the repository's price
 * sync; it fails only when the location lookup fails.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain.usecase

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.user.domain.LocationsRepository
import javax.inject.Inject

class SyncNortaVelUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val nortaVelRepository: ElectricityPriceRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        // Sorting on !isDefault puts false first, so default locations lead, and sortedBy is
        // stable, so the other locations keep their order.
        val locations = locationsRepository
            .getAllLocations()
            .getOrElse { return Result.failure(it) }
            .sortedBy { !it.isDefault } // default location first
        nortaVelRepository.syncPrices(locations)
        return Result.success(Unit)
    }
}
