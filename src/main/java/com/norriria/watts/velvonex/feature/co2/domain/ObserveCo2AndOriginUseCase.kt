/*
 * Streams CO2-and-origin data for a location over a time window that follows the latest
 * electricity price. Each latest-price emission is mapped to a half-open Instant range.
 * transformLatest then cancels the previous repository subscription and collects the repository's
 * flow for the new range.
 */
package com.norriria.watts.velvonex.feature.co2.domain

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * transformLatest is marked experimental in kotlinx.coroutines, which is why the opt-in is needed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ObserveCo2AndOriginUseCase @Inject constructor(
    private val co2AndOriginRepository: Co2AndOriginRepository,
    private val electricityPriceRepository: ElectricityPriceRepository
) {
    /**
     * Example: with period S until E and a latest price whose to is T, the range is S until T;
     * with no period and no price, it is Instant.MIN until Instant.MAX.
     */
    operator fun invoke(locationId: String, period: OpenEndRange<Instant>? = null): Flow<List<Co2AndOrigin>> {
        return flow {
            emitAll(
                electricityPriceRepository.observeLatestElectricityPrice(LocationId(locationId))
                    .map { latestPrice ->
                        // Runs from the requested start up to the end of the latest known price,
                        // falling back to the requested end when no price is available.
                        (period?.start ?: Instant.MIN).rangeUntil(
                            latestPrice?.to ?: period?.endExclusive ?: Instant.MAX
                        )
                    }
            )
        }
            .transformLatest { range ->
                emitAll(co2AndOriginRepository.observeCo2AndOrigin(locationId, range))
            }
    }
}
