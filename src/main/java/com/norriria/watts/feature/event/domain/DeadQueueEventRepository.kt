/*
 * Declares storage for dead-queue events: suspend insert, delete and list calls return Result, and
 * getAllEventsFlow streams the list as it changes.
 */
package com.norriria.watts.feature.event.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import kotlinx.coroutines.flow.Flow

interface DeadQueueEventRepository  {
    suspend fun insertEvent(eventDomainModel: EventDomainModel): Result<Unit>
    suspend fun deleteEvent(event: EventDomainModel):  Result<Unit>
    suspend fun getAllEvents():  Result<List<EventDomainModel>>
    fun getAllEventsFlow(): Flow<Result<List<EventDomainModel>>>
}
