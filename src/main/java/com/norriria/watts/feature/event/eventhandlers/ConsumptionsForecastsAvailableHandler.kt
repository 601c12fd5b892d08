/*
 * Refreshes the consumption forecasts of the device named by event.id and returns true on success
 * or false otherwise. It has the same guard-then-fold shape as the consumption handler: a
 * non-DeviceId identifier is logged and rejected before the use case runs.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsForecastsUseCase
import javax.inject.Inject

const val CONSUMPTIONS_FORECASTS_AVAILABLE_HANDLER = "CONSUMPTIONS_FORECASTS_AVAILABLE_HANDLER"

class ConsumptionsForecastsAvailableHandler @Inject constructor(
    private val refreshConsumptionsForecastsUseCase: RefreshConsumptionsForecastsUseCase,
    private val logger: Logger,
) : Event {

    override suspend fun handle(event: EventDomainModel): Boolean {
        // event.id is read as a DeviceId only after this check passes.
        if (event.identifier != Identifier.DeviceId) {
            logger.e(
                "ConsumptionsForecastsAvailableHandler",
                Exception("Unsupported identifier for device consumption synchronisation operation"),
            )
            return false
        }

        // Unlike the consumption handler, this logs the failure as received, without wrapping it,
        // before mapping it to false.
        return refreshConsumptionsForecastsUseCase(DeviceId(event.id)).fold(
            onSuccess = { true },
            onFailure = { error ->
                logger.e(
                    "ConsumptionsForecastsAvailableHandler",
                    error,
                )
                false
            }
        )
    }

    companion object
}
