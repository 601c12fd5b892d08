/*
 * Handles an event keyed by a device id by updating that device's base energy forecast, then
 * marking its base energy forecast synchronisation state as succeeded. The flow is the same as the
 * base energy handler's, but it uses the forecast repository and the forecast state column. A
 * failure in either step is logged, and handle then returns false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository
import javax.inject.Inject

const val BASE_ENERGY_FORECAST_AVAILABLE_HANDLER = "BASE_ENERGY_FORECAST_AVAILABLE_HANDLER"

class BaseEnergyForecastAvailableHandler @Inject constructor(
    private val baseEnergyForecastUpdateRepository: BaseEnergyForecastUpdateRepository,
    private val stateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        // An event keyed by anything other than a device id is logged and refused with false, and
        // no repository call is made.
        if (event.identifier != Identifier.DeviceId) {
            logger.e("BaseEnergyForecastAvail", Exception("Unsupported identifier for device base energy forecast synchronisation operation"))
            return false
        }

        val deviceId = event.id

        // The forecast state is set to SUCCEEDED only if the update returned success. mapCatching
        // turns a DAO exception into a failed Result instead of throwing it out of handle.
        val result = baseEnergyForecastUpdateRepository.updateBaseEnergyForecast(deviceId)
            .mapCatching { stateDao.setBaseEnergyForecastSynchronisationState(deviceId, DeviceSynchronisationState.SUCCEEDED) }

        result.exceptionOrNull()?.let { logger.e("BaseEnergyForecastAvail", it) }

        // False covers both a failed forecast update and a failed state write.
        return result.isSuccess
    }
}
