/*
 * Performs the first full load of heating forecasts for one device. It fetches all forecasts from
 * DateTimeUtils.minDate(), saves them, and then records the start time as the FORECAST sync date.
 * The mapCatching chain runs these steps in order, and getOrThrow turns a failed save into an
 * exception that mapCatching catches.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import com.norriria.watts.util.time.DateTimeUtils

import java.time.Instant

import javax.inject.Inject

class LoadInitialHeatingConsumptionsForecastsUseCase @Inject constructor(
    private val heatingConsumptionRepository: HeatingConsumptionRepository,
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        // Taken before the fetch, so the stored sync date marks when the load began, not when it
        // finished.
        val now = Instant.now()
        return heatingConsumptionRepository.fetchForecasts(
            deviceId,
            DateTimeUtils.minDate()
        ).mapCatching { heatingPriceForecast ->
            heatingConsumptionRepository.saveForecasts(deviceId, heatingPriceForecast).getOrThrow()
        }.mapCatching {
            // Runs only when both the fetch and the save succeed, so a failed load never records a
            // sync date.
            heatingConsumptionRepository.saveSynchronisationDate(
                deviceId,
                DeviceSynchronisationTarget.FORECAST,
                now
            ).getOrThrow()
        }
    }
}
