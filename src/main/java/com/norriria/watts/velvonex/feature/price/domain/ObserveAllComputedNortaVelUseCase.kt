/*
 * Streams prices that the repository has already computed for the location, starting at from and
 * placed in zoneId. Plan selection happens outside this code. When reduced tax is enabled, each
 * slot's taxes are set to 0.01 and its total is adjusted by the same difference.
 */
package com.norriria.watts.velvonex.feature.price.domain

import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAllComputedNortaVelUseCase @Inject constructor(
    private val electricityPriceRepository: ElectricityPriceRepository
) {
    operator fun invoke(
        locationId: String,
        from: Instant?,
        zoneId: ZoneId,
        isReducedTaxEnabled: Boolean = false
    ): Flow<List<ComputedElectricityPrice>> = electricityPriceRepository.observeComputedNortaVel(
        locationId = LocationId(locationId),
        from = from,
        zoneId = zoneId
    ).map { computedNortaVel ->
        if (isReducedTaxEnabled) {
            // For example, a total of 0.30 with taxes of 0.05 becomes 0.26.
            computedNortaVel.map { prices ->
                prices.copy(
                    priceTaxes = 0.01,
                    priceInTotal = prices.priceInTotal - prices.priceTaxes + 0.01
                )
            }
        } else {
            // With reduced tax off, the repository's list passes through unchanged.
            computedNortaVel
        }
    }
}
