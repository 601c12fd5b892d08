/*
 * Exposes the latest electricity price for a location as a flow by wrapping the string id in
 * LocationId and delegating to the price repository.
 */
package com.norriria.watts.velvonex.feature.co2.domain

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow

class ObserveLatestElectricityPriceUseCase @Inject constructor(
    private val electricityPriceRepository: ElectricityPriceRepository
) {
    /**
     * Emissions come straight from the repository and may be null, so collectors must handle a
     * missing price.
     */
    operator fun invoke(locationId: String, period: OpenEndRange<Instant>? = null): Flow<ElectricityPriceDomainModel?> {
        return electricityPriceRepository.observeLatestElectricityPrice(LocationId(locationId))
    }
}
