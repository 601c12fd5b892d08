/*
 * Syncs utility price plans when the utility's default plan changes. It passes no device id, skips
 * user plans and returns the use case's flow.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PricePlansUtilityUpdateEventHandler @Inject constructor(
	private val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase,
    private val logger: Logger,
) : EventHandlerFlowable {

	private val eventTypes: List<EventType> = listOf(EventType.UtilityDefaultPricePlanChanged)

	override fun isHandling(): List<EventType> = eventTypes

	override suspend fun handle(event: EventDomainModel): Flow<Unit> {
		// The catch operator logs upstream errors, and the flow then completes normally, so the
		// collector never sees the exception.
		return syncDevicePricePlansUseCase(deviceId = null, syncUsers = false, syncUtility = true)
			.catch { e -> logger.e(javaClass.simpleName, e) }
	}
}
