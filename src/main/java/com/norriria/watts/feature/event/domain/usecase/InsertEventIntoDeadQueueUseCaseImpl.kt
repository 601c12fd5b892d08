/*
 * Adds one event to the dead queue through DeadQueueEventRepository.insertEvent and reduces the
 * outcome to a Result<Unit>.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.DeadQueueEventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel

class InsertEventIntoDeadQueueUseCaseImpl(
    private val deadQueueEventRepository: DeadQueueEventRepository
) : InsertEventIntoDeadQueueUseCase {

    override suspend fun invoke(eventDomainModel: EventDomainModel): Result<Unit> {
        // Any success payload from insertEvent is dropped. An error keeps the repository's
        // exception as its cause.
        return when (val result = deadQueueEventRepository.insertEvent(eventDomainModel)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> Result.Error(result.exception)
        }
    }
}
