/*
 * Rebuilds an EventDomainModel from a stored dead-queue entity by copying plain fields and parsing
 * the stored strings back into typed values.
 */
package com.norriria.watts.feature.event.data.local.deadqueue

import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.model.SynchronisationType

fun DeadQueueEventEntity.toDomainModel(): EventDomainModel {
    return EventDomainModel(
        id = this.id,
        created = this.created,
        type = EventType.fromValue(this.type),
        identifier = Identifier.fromValue(this.identifier),
        additionalData = this.additionalData,
        correlationId = this.correlationId,
        synchronisationType = SynchronisationType.valueOf(this.synchronisationType)
    )
}
