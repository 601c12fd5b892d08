/*
 * Contract for one event handler, reporting its success as a Boolean.
 */
package com.norriria.watts.feature.event

import com.norriria.watts.feature.event.domain.model.EventDomainModel

interface Event {
    suspend fun handle(event: EventDomainModel): Boolean
}
