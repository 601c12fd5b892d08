/*
 * Reads all dead-queue events through DeadQueueEventRepository.getAllEvents and rewraps the
 * outcome in a new Result of the same shape.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.DeadQueueEventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel

class GetEventsFromDeadQueueUseCaseImpl(
    private val deadQueueEventRepository: DeadQueueEventRepository
) : GetEventsFromDeadQueueUseCase {

    override suspend fun invoke(): Result<List<EventDomainModel>> {
        // The list is forwarded as is, with no filtering or sorting. An error keeps the
        // repository's exception.
        return when(val result = deadQueueEventRepository.getAllEvents()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(result.exception)
        }
    }
}
