/*
 * Wraps the event DAO's synchronisation records so each read and write runs on the IO dispatcher
 * and comes back as a Result instead of throwing. A caller stores a user's sync time with
 * insertSynchronisationEvent and reads back the latest entry with getLatestSynchronisation.
 */
package com.norriria.watts.feature.event.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.EventDao
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventDataSource @Inject constructor(internal val eventDao: EventDao) {

    /**
     * Success can hold null because the DAO's result type is nullable, so callers must treat an
     * empty Success apart from an Error.
     */
    suspend fun getLatestSynchronisation(
        userId: String
    ): Result<EventSynchronisationEntity?> = withContext(Dispatchers.IO) {
        try {
            return@withContext Result.Success(
                eventDao.getLatestSynchronisation(userId)
            )
        } catch (exception: Exception) {
            return@withContext Result.Error(exception)
        }
    }

    suspend fun insertSynchronisationEvent(
        userId: String,
        syncDate: Instant
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            return@withContext Result.Success(
                eventDao.addSynchronisationEvent(
                    EventSynchronisationEntity(
                        userId = userId,
                        syncDateTime = syncDate
                    )
                )
            )
        } catch (exception: Exception) {
            return@withContext Result.Error(exception)
        }
    }
}
