/*
 * Maps a notification into the domain event model and always marks it for Silent synchronisation.
 */
package com.norriria.watts.feature.event.data.remote.model

import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.model.SynchronisationType

fun EventNotificationModel.toDomainModel(): EventDomainModel {
    // Each integer code is matched against the type of each enum entry, and a code with no
    // matching entry falls back to None instead of throwing, for both eventType and
    // identifierType.
    return EventDomainModel(
        type = EventType.values().find { it.type == this.eventType } ?: EventType.None,
        id = this.id,
        created = createdAt,
        identifier = Identifier.values().find { it.type == this.identifierType } ?: Identifier.None,
        additionalData = this.additionalData,
        correlationId = this.correlationId,
        synchronisationType = SynchronisationType.Silent
    )
}
