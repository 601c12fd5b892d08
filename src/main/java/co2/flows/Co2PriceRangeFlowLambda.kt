/*
 * Emits the time range used for CO2 data. A closed range is emitted once, unchanged. A null range,
 * or one ending at Instant.MAX, is instead rebuilt from each latest electricity price observed for
 * the location.
 */
package co2.flows

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlin.ranges.OpenEndRange

class Co2PriceRangeFlowLambda(
    private val range: OpenEndRange<Instant>?,
    private val useCase: ObserveCo2AndOriginUseCase,
    private val locationId: LocationId
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Example: a range S..<MAX becomes S..<endTime of each latest price. A null range takes
        // both its start and its end from the price.
        if (range?.endExclusive != Instant.MAX && range != null) {
            collector.emitAll(flowOf(range))
        } else {
            // A missing or open-ended range is derived from the latest electricity price
            val latestPrices: Flow<ElectricityPriceDomainModel> = useCase.electricityPriceRepository
                .observeLatestElectricityPrice(locationId)
            // Each new latest price emits a fresh range, so the output follows price updates for
            // as long as it is collected.
            val rangeFlow: Flow<OpenEndRange<Instant>> = latestPrices.map { latestPrice ->
                (range?.start ?: latestPrice.startTime)..<latestPrice.endTime
            }
            collector.emitAll(rangeFlow)
        }
    }
}
