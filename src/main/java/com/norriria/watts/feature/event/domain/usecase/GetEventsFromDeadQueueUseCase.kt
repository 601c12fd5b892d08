/*
 * Declares a suspending contract for reading every event currently held in the dead queue as one
 * list.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.model.EventDomainModel

interface GetEventsFromDeadQueueUseCase {
    suspend operator fun invoke(): Result<List<EventDomainModel>>
}
