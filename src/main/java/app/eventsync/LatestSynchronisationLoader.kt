/*
 * Looks up the newest synchronisation record for one user through the event DAO and returns it as
 * a Success, or as an Error when the DAO returns null.
 */
package app.eventsync

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.feature.event.data.local.EventDataSource

class LatestSynchronisationLoader(
    private val dataSource: EventDataSource, private val userId: String
) {
    suspend fun load(): Result<EventSynchronisationEntity> {
        return dataSource.eventDao.getLatestSynchronisation(userId)
            ?.let { Result.Success(it) }
            ?: Result.Error(Exception("No synchronisations was found for user"))
    }
}
