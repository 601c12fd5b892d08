/*
 * Converts an event into a dead-queue entity, storing type and identifier through their type
 * property and synchronisationType through its name.
 */
@file:JvmName("EventDomainModelKt")

package com.norriria.watts.feature.event.domain.model

import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity

internal fun EventDomainModel.toDeadQueueEntity(): DeadQueueEventEntity = DeadQueueEventEntity(
    id = this.id,
    created = this.created,
    type = this.type.type,
    identifier = this.identifier.type,
    additionalData = this.additionalData,
    correlationId = this.correlationId,
    synchronisationType = this.synchronisationType.name,
)
