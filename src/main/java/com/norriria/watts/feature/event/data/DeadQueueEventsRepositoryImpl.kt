/*
 * Stores, removes and reads dead-queue events by handing each call to a local data source. The two
 * suspend writes run on the IO dispatcher. Both reads rebuild each Success or Error from the
 * source with the same data or exception, so callers receive the source's outcome unchanged.
 */
package com.norriria.watts.feature.event.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource
import com.norriria.watts.feature.event.domain.DeadQueueEventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeadQueueEventsRepositoryImpl @Inject constructor(
    internal val localDataSource: DeadQueueEventDataSource
) : DeadQueueEventRepository {

    /**
     * The data source's Result is returned as is; the only work done here is switching to the IO
     * dispatcher.
     */
    override suspend fun insertEvent(eventDomainModel: EventDomainModel): Result<Unit> =
        withContext(Dispatchers.IO) {
            localDataSource
                .insertEvent(eventDomainModel)
        }

    override suspend fun deleteEvent(event: EventDomainModel): Result<Unit> =
        withContext(Dispatchers.IO) {
            localDataSource
                .deleteEvent(event)
        }

    override fun getAllEventsFlow(): Flow<Result<List<EventDomainModel>>> {
        // Every emission is mapped one to one, so an Error from the source reaches collectors as
        // an emitted item.
        return localDataSource.getAllEventsFlow().map { result ->
            when (result) {
                is Result.Success -> Result.Success(result.data)
                is Result.Error -> Result.Error(result.exception)
            }
        }
    }

    /**
     * Unlike the writes, this read runs on the caller's dispatcher.
     */
    override suspend fun getAllEvents(): Result<List<EventDomainModel>> {
        return when (val result = localDataSource.getAllEvents()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(result.exception)
        }
    }
}
