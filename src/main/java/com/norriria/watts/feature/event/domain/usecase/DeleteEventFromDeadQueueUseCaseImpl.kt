/*
 * Removes one event from the dead queue by delegating to DeadQueueEventRepository.deleteEvent and
 * reshaping its outcome into a Result<Unit>.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.DeadQueueEventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel

class DeleteEventFromDeadQueueUseCaseImpl(
    private val deadQueueEventRepository: DeadQueueEventRepository
) : DeleteEventFromDeadQueueUseCase {

    override suspend fun invoke(event: EventDomainModel): Result<Unit> {
        // Success discards whatever payload the repository returns. Error passes the repository's
        // exception through unchanged, so callers see the original cause.
        return when (val result = deadQueueEventRepository.deleteEvent(event)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> Result.Error(result.exception)
        }
    }
}
