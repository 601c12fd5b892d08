/*
 * Refreshes a location's data when an update event arrives and returns whether the refresh
 * succeeded. It needs stored user details and a location identifier before it wraps the event id
 * in LocationId for the refresh use case.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import javax.inject.Inject

const val LOCATION_UPDATE_HANDLER = "LOCATION_UPDATE_HANDLER"

class LocationUpdateHandler @Inject constructor(
    private val refreshLocationUseCase: RefreshLocationUseCase,
    private val secureStorage: SecureStorage,
    private val logger: Logger,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        // Require a logged-in user
        secureStorage.getUserDetails() ?: return false

        if (event.identifier !== Identifier.LocationId) {
            logger.e("LocationUpdateHandler", IllegalStateException("Identifier is not implemented ${event.identifier}"))
            return false
        }

        return when(val result = refreshLocationUseCase(LocationId(event.id))) {
            is Result.Success -> {
                val updatedLocation = result.data

                true
            }

            is Result.Error -> {
                // Failures are logged and reported as false. Exceptions thrown by the use case are
                // not caught in this method and reach the caller.
                logger.e("LocationUpdateHandler", Exception(result.exception))
                false
            }
        }
    }
}
