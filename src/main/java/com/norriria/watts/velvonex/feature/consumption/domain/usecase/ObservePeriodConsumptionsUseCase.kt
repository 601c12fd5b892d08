/*
 * Forwards a device identifier and an instant range to the repository and returns its flow of
 * consumption data lists, giving callers an injectable callable for one device's readings over a
 * period.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

class ObservePeriodConsumptionsUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
){
    operator fun invoke(
        device: DeviceId,
        period: ClosedRange<Instant>
    ): Flow<List<ConsumptionData>> = consumptionRepository.observePeriodConsumptions(device, period)
}
