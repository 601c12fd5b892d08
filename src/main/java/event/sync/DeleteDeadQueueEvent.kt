/*
 * Removes an event from the dead-queue local store, passing any error's exception through and
 * reducing success to a Unit result.
 */
package event.sync

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.data.DeadQueueEventsRepositoryImpl
import com.norriria.watts.feature.event.domain.model.EventDomainModel

suspend fun DeadQueueEventsRepositoryImpl.deleteDeadQueueEvent(event: EventDomainModel): Result<Unit> {
    return when (val result = localDataSource.deleteEvent(event)) {
        is Result.Error -> Result.Error(result.exception)
        is Result.Success -> Result.Success(Unit)
    }
}
