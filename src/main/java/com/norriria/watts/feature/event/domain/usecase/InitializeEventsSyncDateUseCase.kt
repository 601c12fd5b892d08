/*
 * Asks EventRepository to record its initial sync event and returns that Result unchanged.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.EventRepository
import javax.inject.Inject

class InitializeEventsSyncDateUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    /**
     * No checks happen here, so repeat calls reach addInitialSyncEvent each time.
     */
    suspend operator fun invoke(): Result<Unit> {
        return eventRepository.addInitialSyncEvent()
    }
}
