package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy

import com.norriria.watts.feature.location.domain.consumption.electricity.update.BaseElectricityReadingUpdateRepository

/**
 * Inherits saveSyncDate, so one repository both updates base energy and records its sync date.
 */
interface BaseEnergyUpdateRepository : BaseElectricityReadingUpdateRepository {
    /**
     * Updates the base energy data for the specified device
     *
     * @param deviceId The id of the device
     */
    suspend fun updateBaseEnergy(
        deviceId: String
    ): Result<Unit>
}
