/*
 * Downloads a device's whole water consumption history from the minimum date onward and saves it
 * locally, then records a CONSUMPTION sync date. A fetch failure returns early. The save and the
 * date write are wrapped in runCatching, so either one throwing through getOrThrow ends the call
 * with that error as a failed Result.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

class LoadInitialWaterConsumptionsUseCase @Inject constructor(
    private val waterConsumptionRepository: WaterConsumptionRepository
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        val now = Instant.now()

        // If this fetch fails, the return in onFailure exits invoke, since fold is inline, and no
        // save is tried.
        val consumptions = waterConsumptionRepository.fetchConsumptions(deviceId, DateTimeUtils.minDate()).fold(
            onSuccess = { it },
            onFailure = { return Result.failure(it) }
        )

        return runCatching {
            waterConsumptionRepository.saveConsumptions(deviceId, consumptions).getOrThrow()
            // Skipped if the save above failed, so the date never marks data that was not stored.
            waterConsumptionRepository.saveSynchronisationDate(
                deviceId,
                DeviceSynchronisationTarget.CONSUMPTION,
                now
            ).getOrThrow()

            Result.success(Unit)
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }
}
