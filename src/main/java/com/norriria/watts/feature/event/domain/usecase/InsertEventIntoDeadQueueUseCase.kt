/*
 * Declares a suspending contract for adding one event to the dead queue, reporting only success or
 * failure.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.model.EventDomainModel

interface InsertEventIntoDeadQueueUseCase {
    suspend operator fun invoke(eventDomainModel: EventDomainModel): Result<Unit>
}
