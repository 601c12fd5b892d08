/*
 * Handles an event by starting the load of BravaVan updates for one device, keyed by the event's
 * id. The event must identify a device and carry a non-blank id. If either check fails, the
 * problem is logged and the handler returns false. Otherwise the returned Boolean is whether the
 * use case's result is a success.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import javax.inject.Inject

const val HEATING_UTILISATION_AVAILABLE_HANDLER = "heating_utilisation_available_handler"

class BravaVanAvailableHandler @Inject constructor(
    private val loadBravaVanUpdatesUseCase: LoadBravaVanUpdatesUseCase,
    private val logger: Logger,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {

        // Only device-id events are accepted, and any other identifier is rejected before the id
        // is read.
        if (event.identifier != Identifier.DeviceId) {
            logger.e(
                tag = this::class.java.simpleName,
                throwable = Exception("Unsupported identifier for Heating Utilisation Available operation")
            )
            return false
        }

        if (event.id.isBlank()) {
            logger.e(
                tag = this::class.java.simpleName,
                throwable = Exception("device id not provided to start Heating Utilisation sync")
            )
            return false
        }
        return loadBravaVanUpdatesUseCase(event.id).isSuccess
    }
}
