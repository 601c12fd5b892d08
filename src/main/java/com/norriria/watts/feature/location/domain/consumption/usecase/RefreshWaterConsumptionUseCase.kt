/*
 * Fetches a device's water consumptions created since its last consumption sync, saves them, then
 * records a new sync date, stopping at the first failure.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

class RefreshWaterConsumptionUseCase @Inject constructor(
    private val waterConsumptionRepository: WaterConsumptionRepository
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        // Taken before fetching, so records created while the refresh runs fall after the saved
        // date and are fetched next time.
        val now = Instant.now()
        // A null last date fetches from DateTimeUtils.minDate(); getOrThrow turns each failed step
        // into an exception that mapCatching captures, so the sync date is written only after
        // consumptions are saved.
        return waterConsumptionRepository.getLatestSyncDate(deviceId, DeviceSynchronisationTarget.CONSUMPTION)
            .mapCatching { it ?: DateTimeUtils.minDate() }
            .mapCatching { waterConsumptionRepository.getConsumptionsCreatedAfter(deviceId, it).getOrThrow() }
            .mapCatching { waterConsumptionRepository.saveConsumptions(deviceId, it).getOrThrow() }
            .mapCatching { waterConsumptionRepository.saveSynchronisationDate(deviceId, DeviceSynchronisationTarget.CONSUMPTION, now).getOrThrow() }
            .map { Unit }
    }
}
