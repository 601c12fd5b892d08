/*
 * Refreshes a device's heating forecasts by fetching only those created after the last FORECAST
 * sync date. The fetch, the save and the sync date write follow in a mapCatching chain. The first
 * failed step skips the rest and becomes the returned failure. The date is written last, only
 * after the forecasts are saved.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

class RefreshHeatingConsumptionForecastUseCase @Inject constructor(
    private val heatingConsumptionRepository: HeatingConsumptionRepository
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        // Taken before the fetch, so the next refresh starts from a time no later than this one
        // began.
        val now = Instant.now()
        // Without an earlier sync date, all forecasts since the minimum date are fetched.
        val from = heatingConsumptionRepository.getLatestSyncDate(
            deviceId,
            DeviceSynchronisationTarget.FORECAST
        ).mapCatching { it ?: DateTimeUtils.minDate() }

        // getOrThrow turns a failed inner Result into an exception, and mapCatching catches it and
        // returns it as a failure.
        return from.mapCatching { date ->
            heatingConsumptionRepository.getForecastsCreatedAfter(deviceId, date).getOrThrow()
        }.mapCatching { records ->
            heatingConsumptionRepository.saveForecasts(deviceId, records).getOrThrow()
            // Once this date is stored, the chain yields a successful Result.
            heatingConsumptionRepository.saveSynchronisationDate(
                deviceId,
                DeviceSynchronisationTarget.FORECAST,
                now
            ).getOrThrow()
        }
    }
}
