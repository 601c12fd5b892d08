/*
 * Converts a server event response into the domain model and tags it for Default synchronisation,
 * unlike the Silent mode used for notifications.
 */
package com.norriria.watts.feature.event.data.remote.model

import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.model.SynchronisationType

fun EventResponse.toDomainModel(): EventDomainModel {
    // relationshipType drives the identifier lookup, unmatched codes become None, and a null
    // correlationId becomes an empty string.
    return EventDomainModel(
        type = EventType.entries.find { it.type == this.eventType } ?: EventType.None,
        id = this.id,
        created = createdAt,
        identifier = Identifier.entries.find { it.type == this.relationshipType } ?: Identifier.None,
        additionalData = this.additionalData,
        correlationId = this.correlationId.orEmpty(),
        synchronisationType = SynchronisationType.Default)
}
