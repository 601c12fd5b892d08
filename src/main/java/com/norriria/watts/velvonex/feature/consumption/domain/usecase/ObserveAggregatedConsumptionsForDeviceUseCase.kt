/*
 * Wraps the repository's per-device aggregation query in an injectable callable that forwards the
 * time range, current instant and device identifier and returns the repository's flow without
 * change.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

class ObserveAggregatedConsumptionsForDeviceUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
) {
    /**
     * Emitted values are nullable, so collectors must handle a null aggregate for the given
     * device.
     */
    operator fun invoke(
        date: ClosedRange<Instant>,
        now: Instant,
        device: DeviceId,
    ): Flow<AggregatedDeviceConsumption?> =
        consumptionRepository.observeAggregatedConsumptionsForDevice(date, now, device)
}
