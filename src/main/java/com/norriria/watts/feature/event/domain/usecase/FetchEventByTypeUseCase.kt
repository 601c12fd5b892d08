/*
 * Looks up an event of a given type through EventRepository and returns the repository's Result
 * untouched; a success may carry null.
 */
package com.norriria.watts.feature.event.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.EventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

class FetchEventByTypeUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    /**
     * When sinceWhen is omitted, DateTimeUtils.minDate() is passed as the lower bound. How that
     * bound filters events is decided by fetchEventByType.
     */
    suspend operator fun invoke(
        eventType: EventType,
        sinceWhen: Instant = DateTimeUtils.minDate()
    ): Result<EventDomainModel?> {
        return eventRepository.fetchEventByType(eventType, sinceWhen)
    }
}
