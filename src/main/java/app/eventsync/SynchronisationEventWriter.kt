package app.eventsync

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.feature.event.data.local.EventDataSource
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException

class SynchronisationEventWriter(
    private val dataSource: EventDataSource, private val userId: String, private val timestamp: Instant
) {
    suspend fun write(): Result<Unit> {
        // Any exception from the DAO insert other than cancellation comes back as an Error, so
        // write never throws it to the caller.
        return try {
            dataSource.eventDao.addSynchronisationEvent(
                EventSynchronisationEntity(userId, timestamp)
            )
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
