/*
 * Deletes a locally stored meter when an event arrives and returns whether the deletion succeeded.
 * It needs stored user details and an event identified by location. The meter to delete comes from
 * the event's additionalData, not its id. Each failed check returns false, and any thrown
 * exception is caught, logged and also turned into false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import javax.inject.Inject

const val METER_DELETE_HANDLER = "METER_DELETE_HANDLER"

class MeterDeleteHandler @Inject constructor(
    private val secureStorage: SecureStorage,
    private val meterDataSource: MeterDataSource,
    private val logger: Logger
) : Event {

    override suspend fun handle(
        event: EventDomainModel
    ): Boolean {
        try {
            // Require a logged-in user
            secureStorage.getUserDetails() ?: return false

            if (event.identifier !== Identifier.LocationId) {
                logger.e("MeterDeleteHandler", IllegalStateException("Identifier is not implemented ${event.identifier}"))
                return false
            }

            // run lets a null additionalData log an IllegalArgumentException inside the elvis
            // fallback and then return false from handle.
            val meterId = event.additionalData ?: run {
                logger.e("MeterDeleteHandler", IllegalArgumentException("Additional data in event cannot be null"))
                return false
            }

            // An error result returns false without being logged, unlike a thrown exception.
            when (val result = meterDataSource.deleteMeter(meterId)) {
                is Result.Success -> return true
                is Result.Error -> return false
            }

        } catch (ex: Exception) {
            logger.e("MeterDeleteHandler", ex)
            return false
        }
    }
}
