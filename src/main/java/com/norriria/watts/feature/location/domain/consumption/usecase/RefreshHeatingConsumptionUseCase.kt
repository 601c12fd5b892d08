/*
 * Fetches a device's heating consumption records created since its last consumption sync, stores
 * them, then stores the sync time. Any failure comes back as a failed Result. Each repository
 * Result is unwrapped with getOrThrow, so the first failure stops the remaining steps.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

class RefreshHeatingConsumptionUseCase @Inject constructor(
    private val heatingConsumptionRepository: HeatingConsumptionRepository
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        val target = DeviceSynchronisationTarget.CONSUMPTION
        // Captured before the fetch, so records created while the fetch runs fall after the saved
        // date and are picked up on the next call.
        val syncStart = Instant.now()
        val latestSyncDate = heatingConsumptionRepository.getLatestSyncDate(deviceId, target)
        return runCatching {
            // A null stored date means the device has never synced, so everything since
            // DateTimeUtils.minDate() is fetched.
            val since = latestSyncDate.getOrThrow() ?: DateTimeUtils.minDate()
            val newForecasts = heatingConsumptionRepository.getConsumptionsCreatedAfter(deviceId, since).getOrThrow()
            heatingConsumptionRepository.saveConsumptions(deviceId, newForecasts).getOrThrow()
            // Saved last: if fetching or saving fails, the old date remains and the next call
            // retries the same range.
            heatingConsumptionRepository.saveSynchronisationDate(deviceId, target, syncStart).getOrThrow()
        }
    }
}
