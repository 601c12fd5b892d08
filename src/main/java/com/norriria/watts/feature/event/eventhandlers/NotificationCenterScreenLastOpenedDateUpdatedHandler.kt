/*
 * Saves the time the notification center was opened, taken from the event's creation time, as an
 * instant setting. The handler always reports success and has no failure path of its own.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import java.time.Instant
import javax.inject.Inject

const val NOTIFICATION_CENTER_LAST_OPENED_DATE_UPDATED = "notification_center_last_opened_updated"

class NotificationCenterScreenLastOpenedDateUpdatedHandler @Inject constructor(
	private val saveInstantSettingValueUseCase: SaveInstantSettingValueUseCase,
	private val logger: Logger,
) : Event {
	val eventType: EventType = EventType.NotificationCenterOpened

	override suspend fun handle(event: EventDomainModel): Boolean {
		val settingKey = SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE
		// Rebuilding the value from whole seconds drops sub-second precision, so a creation time
		// of 1000.75 s is saved as 1000 s.
		val value = Instant.ofEpochSecond(event.created.epochSecond)
		saveInstantSettingValueUseCase(settingKey, value)
		return true
	}
}
