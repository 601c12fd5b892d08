/*
 * Returns the consumption repository's water device stream for the optional start instant
 * unchanged, without the default-location filtering that the electricity stream applies.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveWaterDeviceWithConsumptionsUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
) {
    operator fun invoke(
        from: Instant?,
    ): Flow<List<DeviceWithConsumptionDomainModel>> = consumptionRepository.observerWaterDevicesWithConsumption(from)
}
