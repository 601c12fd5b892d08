package com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.domain.consumption.electricity.update.BaseElectricityReadingUpdateRepository

/**
 * Implementations must also provide BaseElectricityReadingUpdateRepository's members. Both calls
 * here suspend and report their outcome as Result<Unit>, so callers must check it for failure.
 */
interface ElectricityConsumptionUpdateRepository : BaseElectricityReadingUpdateRepository {

    /**
     * Updates the electricity consumption for the given device.
     */
    suspend fun updateConsumption(deviceId: String): Result<Unit>

    /**
     * Updates the synchronisation state for the electricity consumption.
     */
    suspend fun setVariableEnergyConsumptionSynchronisationState(
        deviceId: String,
        deviceSynchronisationState: DeviceSynchronisationState
    ): Result<Unit>
}
