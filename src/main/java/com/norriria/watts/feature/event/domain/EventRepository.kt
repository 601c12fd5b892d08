/*
 * Declares event syncing, lookup by type since a given time, and recording of sync timestamps,
 * with each suspend call returning a Result.
 */
package com.norriria.watts.feature.event.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import java.time.Instant

interface EventRepository {
    suspend fun syncEvents(): Result<List<EventDomainModel>>
    /**
     * A successful Result may carry null, so callers must treat "none found" apart from failure.
     */
    suspend fun fetchEventByType(eventType: EventType, sinceWhen: Instant): Result<EventDomainModel?>
    suspend fun insertSyncEventTimestamp(syncDate: Instant): Result<Unit>
    suspend fun addInitialSyncEvent(): Result<Unit>
}
