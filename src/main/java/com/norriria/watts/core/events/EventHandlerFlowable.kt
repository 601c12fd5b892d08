/*
 * Like the single-result handler, but it lists accepted event types up front and streams the
 * handling as a Flow.
 */
package com.norriria.watts.core.events

import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import kotlinx.coroutines.flow.Flow

interface EventHandlerFlowable {
    fun isHandling(): List<EventType>
    suspend fun handle(event: EventDomainModel): Flow<Unit>
}
