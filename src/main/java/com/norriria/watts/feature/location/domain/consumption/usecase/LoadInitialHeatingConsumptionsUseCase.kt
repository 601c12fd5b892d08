/*
 * Performs the first full load of heating consumptions for one device. It fetches every reading
 * from DateTimeUtils.minDate(), saves them, and then stores the start time as the CONSUMPTION sync
 * date. Each step runs in mapCatching, so the first failure skips the rest and is returned as a
 * failed Result.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils

import java.time.Instant

import javax.inject.Inject

class LoadInitialHeatingConsumptionsUseCase @Inject constructor(
    private val heatingConsumptionRepository: HeatingConsumptionRepository,
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        // Taken before the fetch, so the recorded date is the start of the load rather than its
        // end.
        val now = Instant.now()
        return heatingConsumptionRepository.fetchConsumptions(
            deviceId,
            DateTimeUtils.minDate()
        ).mapCatching { heatingPriceForecast ->
            heatingConsumptionRepository.saveConsumptions(deviceId, heatingPriceForecast).getOrThrow()
        }.mapCatching {
            // Runs only after the fetch and the save both succeed, so a failed load leaves the
            // previous sync date unchanged.
            heatingConsumptionRepository.saveSynchronisationDate(
                deviceId,
                DeviceSynchronisationTarget.CONSUMPTION,
                now
            ).getOrThrow()
        }
    }
}
