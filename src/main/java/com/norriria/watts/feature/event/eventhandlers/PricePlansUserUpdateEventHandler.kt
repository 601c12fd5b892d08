/*
 * Syncs user price plans when device configuration plans change, narrowed to one device when the
 * event names one. The handler declares the single event type it handles, builds an optional
 * device id and returns the sync flow with errors logged.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PricePlansUserUpdateEventHandler @Inject constructor(
	private val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase,
    private val logger: Logger,
) : EventHandlerFlowable {

	private val eventTypes: List<EventType> = listOf(EventType.DeviceConfigurationPlansUpdated)

	override fun isHandling(): List<EventType> = eventTypes

	override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        // Only a DeviceId identifier with a non-blank id narrows the sync. An id of "" or "  ", or
        // any other identifier, sends null.
        val deviceId = if (event.identifier == Identifier.DeviceId && event.id.isNotBlank()) {
            DeviceId(event.id)
        } else {
            null
        }

		// The catch operator logs upstream failures, and the flow then completes without
		// rethrowing to the collector.
		return syncDevicePricePlansUseCase(deviceId = deviceId?.id, syncUsers = true, syncUtility = false)
			.catch { e -> logger.e(javaClass.simpleName, e) }
	}
}
