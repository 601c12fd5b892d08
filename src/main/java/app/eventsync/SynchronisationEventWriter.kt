package app.eventsync

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.feature.event.data.local.EventDataSource
import java.time.Instant

class SynchronisationEventWriter(
    private val dataSource: EventDataSource, private val userId: String, private val timestamp: Instant
) {
    suspend fun write(): Result<Unit> {
        // Any exception from the DAO insert comes back as an Error, so write never throws it to
        // the caller.
        return try {
            dataSource.eventDao.addSynchronisationEvent(
                EventSynchronisationEntity(userId, timestamp)
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
