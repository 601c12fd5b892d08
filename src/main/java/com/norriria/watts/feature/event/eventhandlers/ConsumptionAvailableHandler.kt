/*
 * Refreshes the consumptions of the device named by event.id and reports the outcome as a Boolean.
 * Events whose identifier is not Identifier.DeviceId are logged and rejected before the use case
 * runs. A failure from the use case is logged, wrapped in a new Exception, and also yields false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsUseCase
import javax.inject.Inject

const val CONSUMPTION_AVAILABLE_HANDLER = "CONSUMPTION_AVAILABLE_HANDLER"

class ConsumptionAvailableHandler @Inject constructor(
    private val refreshConsumptionsUseCase: RefreshConsumptionsUseCase,
    private val logger: Logger,
) : Event {

    override suspend fun handle(event: EventDomainModel): Boolean {
        // This guard must come first, because event.id is only read as a device id after the
        // identifier says it is one.
        if (event.identifier != Identifier.DeviceId) {
            logger.e(
                "ConsumptionAvailableHandler",
                Exception("Unsupported identifier for device consumption synchronisation operation"),
            )
            return false
        }

        // The fold maps Success to true and any failure to false.
        return refreshConsumptionsUseCase(DeviceId(event.id)).fold(
            onSuccess = { true },
            onFailure = { error ->
                logger.e(
                    "ConsumptionAvailableHandler",
                    Exception(error),
                )
                false
            }
        )
    }
}
