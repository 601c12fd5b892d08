/*
 * Fetches a device's water forecasts created since its last forecast sync, stores them, then
 * stores the sync time. Any failure comes back as a failed Result. The steps run in order inside
 * runCatching, and getOrThrow turns a failed repository Result into an early exit.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

class RefreshWaterConsumptionForecastUseCase @Inject constructor(
    private val waterConsumptionRepository: WaterConsumptionRepository
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        val target = DeviceSynchronisationTarget.FORECAST
        // Captured before the fetch, so forecasts created during it still lie after the date saved
        // below and are fetched next time.
        val syncStart = Instant.now()
        val latestSyncDate = waterConsumptionRepository.getLatestSyncDate(deviceId, target)
        return runCatching {
            // A device with no stored forecast sync date gets all forecasts since
            // DateTimeUtils.minDate().
            val since = latestSyncDate.getOrThrow() ?: DateTimeUtils.minDate()
            val newForecasts = waterConsumptionRepository.getForecastsCreatedAfter(deviceId, since).getOrThrow()
            waterConsumptionRepository.saveForecasts(deviceId, newForecasts).getOrThrow()
            // Recorded only after the forecasts are saved, so a failed fetch or save leaves the
            // previous date and the whole range is retried.
            waterConsumptionRepository.saveSynchronisationDate(deviceId, target, syncStart).getOrThrow()
        }
    }
}
