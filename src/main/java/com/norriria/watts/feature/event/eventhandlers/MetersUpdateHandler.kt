/*
 * Refreshes a location's meters from an external source when an event arrives, and reports the
 * outcome as a Boolean. The handler first requires stored user details, then acts only on location
 * identifiers and maps the repository's Result to true or false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import javax.inject.Inject

const val METERS_UPDATE_HANDLER = "METERS_UPDATE_HANDLER"

class MetersUpdateHandler @Inject constructor(
	private val readingsRepository: ManualReadingsRepository,
	private val secureStorage: SecureStorage,
	private val logger: Logger,
) : Event {

	override suspend fun handle(event: EventDomainModel): Boolean {
		try {
			// Without stored user details nothing is synced, and the event counts as unhandled.
			if (secureStorage.getUserDetails() == null) {
				return false
			}
			return if (event.identifier == Identifier.LocationId) {
				when (val result = readingsRepository.syncMetersWithExternalSource(locationId = event.id)) {
					is Result.Success -> true
					is Result.Error -> false
				}
			} else {
				// Any other identifier is logged as an error instead of being thrown, and the
				// handler returns false.
				logger.e("MetersUpdateHandler", IllegalStateException("Identifier is not implemented ${event.identifier}"))
				false
			}
		} catch (ex: Exception) {
			logger.e("MetersUpdateHandler", ex)
			return false
		}
	}
}
