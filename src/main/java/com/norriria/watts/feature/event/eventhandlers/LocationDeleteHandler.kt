/*
 * Deletes a locally stored location in response to an event and reports the outcome as a Boolean.
 * It first needs stored user details with a userId, then an event identified by location, and only
 * then passes the event id to the local data source. Each failed check logs an error and returns
 * false. Any exception thrown along the way is caught, logged and turned into false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import javax.inject.Inject

const val LOCATION_DELETE_HANDLER = "LOCATION_DELETE_HANDLER"
class LocationDeleteHandler @Inject constructor(
    private val secureStorage: SecureStorage,
    private val locationLocalDataSource: LocationLocalDataSource,
    private val logger: Logger
) : Event {

    override suspend fun handle(
        event: EventDomainModel
    ): Boolean {
        try {
            // Get the current userId
            val userId = secureStorage.getUserDetails()?.userId

            if (userId == null) {
                logger.e("LocationDeleteHandler", Exception("Cannot obtain userId to proceed with delete location operation"))
                return false
            }

            if (event.identifier != Identifier.LocationId) {
                logger.e("LocationDeleteHandler", Exception("Unsupported identifier for delete location operation"))
                return false
            }

            // An error result returns false without logging here; only thrown exceptions reach the
            // logger.
            when (val result = locationLocalDataSource.deleteLocation(event.id)) {
                is Result.Success -> return true
                is Result.Error -> return false
            }

        } catch (ex: Exception) {
            logger.e("LocationDeleteHandler", ex)
            return false
        }
    }
}
