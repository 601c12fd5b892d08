/*
 * Provides an injectable callable that delegates to the repository to stream the latest
 * consumption timestamp for one device, returning the repository's nullable flow exactly as
 * produced.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveLastConsumptionDateUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository
) {
    /**
     * Observes the latest date that the device consumption is updated for.
     */
    operator fun invoke(device: DeviceId): Flow<Instant?> =
        consumptionRepository.observeLastConsumptionDate(device)
}
