/*
 * Stores events in a local dead queue through the DAO, converts between domain models and
 * entities, and reports each outcome as a Result. Inserts, deletes and one-shot reads switch to
 * the injected dispatcher, which is Dispatchers.Default unless another one is passed.
 * getAllEventsFlow maps the DAO's flow and turns an upstream failure into a single Error emission.
 */
package com.norriria.watts.feature.event.data.local.deadqueue

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.toDeadQueueEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DeadQueueEventDataSource @Inject constructor(
    private val deadQueueEventDao: DeadQueueEventDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend fun insertEvent(
        eventDomainModel: EventDomainModel
    ): Result<Unit> = withContext(defaultDispatcher) {
        try {
            return@withContext Result.Success(
                deadQueueEventDao.insertEventIntoDeadQueue(eventDomainModel.toDeadQueueEntity())
            )
        } catch (exception: Exception) {
            return@withContext Result.Error(exception)
        }
    }

    suspend fun deleteEvent(
        event: EventDomainModel
    ): Result<Unit> = withContext(defaultDispatcher) {
        try {
            return@withContext Result.Success(
                deadQueueEventDao.deleteEventFromDeadQueue(event.type.type, event.id, event.identifier.type)
            )
        } catch (exception: Exception) {
            return@withContext Result.Error(exception)
        }
    }

    fun getAllEventsFlow(): Flow<Result<List<EventDomainModel>>>  {
        val allEventsFromDeadQueueFlow = deadQueueEventDao.getAllEventsFromDeadQueueFlow()

        return allEventsFromDeadQueueFlow.map {
            Result.Success(
                it.map { entity ->
                    entity.toDomainModel()
                }
            )
        }.catch<Result<List<EventDomainModel>>> {
            emit(Result.Error(it as? Exception ?: Exception(it)))
        }
    }

    suspend fun getAllEvents(): Result<List<EventDomainModel>> =
        withContext(defaultDispatcher) {
            try {
                return@withContext Result.Success(
                    deadQueueEventDao.getAllEventsFromDeadQueue().map { it.toDomainModel() }
                )
            } catch (exception: Exception) {
                return@withContext Result.Error(exception)
            }
        }
}
