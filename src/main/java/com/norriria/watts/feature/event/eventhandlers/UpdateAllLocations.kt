/*
 * Resyncs locations after any of five deletion or failure events, then refreshes price plans. The
 * returned flow runs the price plan sync to completion after each value the location sync emits,
 * one at a time in order.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

class UpdateAllLocations @Inject constructor(
	private val provisioningSyncRepository: ProvisioningSyncRepositoryImpl,
	internal val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase
):EventHandlerFlowable {

	private val eventTypes: List<EventType> = listOf(EventType.LocationDeleted, EventType.DeviceInstallationDeleted, EventType.DeviceImportFailed, EventType.DataSubscriptionCreationFailed, EventType.DataSubscriptionDeleted)

	override fun isHandling(): List<EventType> = eventTypes

	override suspend fun handle(event: EventDomainModel): Flow<Unit> {
		// No catch is applied here, so a failure in either sync reaches whoever collects the
		// returned flow.
		return provisioningSyncRepository.syncLocations()
			.flatMapConcat { syncDevicePricePlansUseCase(null, false, true) }
	}
}
