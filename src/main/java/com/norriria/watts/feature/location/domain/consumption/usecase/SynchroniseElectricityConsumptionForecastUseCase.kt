/*
 * Refreshes a device's electricity consumption forecasts and, only when that succeeds, marks its
 * variable energy forecast synchronisation state as SUCCEEDED.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository
import javax.inject.Inject

class SynchroniseElectricityConsumptionForecastUseCase @Inject constructor(
    private val electricityConsumptionForecastUpdateRepository: ElectricityConsumptionForecastUpdateRepository,
    private val stateDao: ElectricityConsumptionSynchronisationStateDao
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        // onSuccess returns the repository's Result unchanged, so callers see its outcome; on
        // failure the stored state is not touched.
        return electricityConsumptionForecastUpdateRepository.updateConsumptionsForecasts(deviceId).onSuccess {
            stateDao.setVariableEnergyForecastSynchronisationState(deviceId, DeviceSynchronisationState.SUCCEEDED)
        }
    }
}
