/*
 * Declares a suspending contract for removing one event from the dead queue, reporting only
 * success or failure.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.model.EventDomainModel

interface DeleteEventFromDeadQueueUseCase {
    suspend operator fun invoke(event: EventDomainModel): Result<Unit>
}
