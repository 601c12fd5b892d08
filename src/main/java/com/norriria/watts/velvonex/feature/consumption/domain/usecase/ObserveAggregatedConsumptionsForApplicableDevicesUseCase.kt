/*
 * Forwards a time range and the current instant to the consumption repository and returns its
 * stream of aggregated consumption lists unchanged, as one injectable operation.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.usecase

import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

class ObserveAggregatedConsumptionsForApplicableDevicesUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
) {
    /**
     * Both arguments pass through in the same order, and the repository alone decides which
     * devices are included.
     */
    operator fun invoke(
        date: ClosedRange<Instant>,
        now: Instant,
    ): Flow<List<AggregatedDeviceConsumption>> =
        consumptionRepository.observeAggregatedConsumptionsForApplicableDevices(date, now)
}
