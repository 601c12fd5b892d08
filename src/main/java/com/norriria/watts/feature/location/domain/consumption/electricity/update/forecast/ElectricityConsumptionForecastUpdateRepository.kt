/*
 * Adds to the base reading-update repository a suspending call that refreshes the consumption
 * forecasts of one device id and reports the outcome as a Result of Unit.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast

import com.norriria.watts.feature.location.domain.consumption.electricity.update.BaseElectricityReadingUpdateRepository

interface ElectricityConsumptionForecastUpdateRepository : BaseElectricityReadingUpdateRepository {
    suspend fun updateConsumptionsForecasts(deviceId: String): Result<Unit>
}
