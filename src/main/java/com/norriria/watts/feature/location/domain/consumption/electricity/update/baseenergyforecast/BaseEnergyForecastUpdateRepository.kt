/*
 * Contract for refreshing a device's base energy forecast.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast

import com.norriria.watts.feature.location.domain.consumption.electricity.update.BaseElectricityReadingUpdateRepository

interface BaseEnergyForecastUpdateRepository : BaseElectricityReadingUpdateRepository {
    /**
     * Suspends, and reports success or failure through a Result that carries no value.
     */
    suspend fun updateBaseEnergyForecast(deviceId: String): Result<Unit>
}
