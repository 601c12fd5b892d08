/*
 * Updates a device's electricity consumption and, only on success, records SUCCEEDED as its
 * variable energy consumption synchronisation state.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository
import javax.inject.Inject

class SynchroniseElectricityConsumptionUseCase @Inject constructor(
    private val electricityConsumptionUpdateRepository: ElectricityConsumptionUpdateRepository,
    private val stateDao: ElectricityConsumptionSynchronisationStateDao
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        // onSuccess passes the repository's Result through unchanged; a failure skips the state
        // write and reaches the caller as is.
        return electricityConsumptionUpdateRepository.updateConsumption(deviceId).onSuccess {
            stateDao.setVariableEnergyConsumptionSynchronisationState(deviceId, DeviceSynchronisationState.SUCCEEDED)
        }
    }
}
