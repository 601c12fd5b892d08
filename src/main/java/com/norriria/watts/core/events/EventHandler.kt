/*
 * Handler contract: a check that picks the domain events it accepts, and a suspending step that
 * reports a Result.
 */
package com.norriria.watts.core.events

import com.norriria.watts.feature.event.domain.model.EventDomainModel

interface EventHandler {
    fun isHandling(event: EventDomainModel): Boolean
    suspend fun handle(event: EventDomainModel): Result<Unit>
}
