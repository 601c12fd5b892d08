/*
 * Handles an event keyed by a device id by updating that device's base energy data, then marking
 * its base energy synchronisation state as succeeded. The state is written only after the
 * repository update succeeds. A failure in either step is logged, and handle then returns false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository
import javax.inject.Inject

const val BASE_ENERGY_AVAILABLE_HANDLER = "BASE_ENERGY_AVAILABLE_HANDLER"

class BaseEnergyAvailableHandler @Inject constructor(
    private val baseEnergyUpdateRepository: BaseEnergyUpdateRepository,
    private val stateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        // Any other identifier is rejected before the repository is called, so event.id below is
        // always read as a device id.
        if (event.identifier != Identifier.DeviceId) {
            logger.e("BaseEnergyAvailableHand", Exception("Unsupported identifier for device base energy synchronisation operation"))
            return false
        }

        val deviceId = event.id

        // mapCatching runs the state write only after a successful update and turns an exception
        // from the DAO into a failure. A failed update therefore leaves the stored state
        // unchanged.
        val result = baseEnergyUpdateRepository.updateBaseEnergy(deviceId)
            .mapCatching { stateDao.setBaseEnergyConsumptionSynchronisationState(deviceId, DeviceSynchronisationState.SUCCEEDED) }

        result.exceptionOrNull()?.let { logger.e("BaseEnergyAvailableHand", it) }

        // True only when both the update and the state write succeed.
        return result.isSuccess
    }
}
