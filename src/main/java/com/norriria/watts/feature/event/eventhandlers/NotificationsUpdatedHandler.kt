/*
 * Resynchronizes notifications when this event arrives, using the event only as a trigger and
 * ignoring its contents.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase
import javax.inject.Inject

const val NOTIFICATIONS_UPDATED = "notifications_updated"

class NotificationsUpdatedHandler @Inject constructor(
	private val resynchronizeNotificationsUseCase: ResynchronizeNotificationsUseCase,
	private val logger: Logger,
) : Event {

	override suspend fun handle(event: EventDomainModel): Boolean {
		// The use case's Result becomes the handler's outcome: Success maps to true and Error maps
		// to false.
		return when (resynchronizeNotificationsUseCase()) {
			is Result.Success -> true
			is Result.Error -> false
		}
	}
}
