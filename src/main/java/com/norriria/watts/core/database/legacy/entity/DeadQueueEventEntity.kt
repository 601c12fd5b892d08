/*
 * Stores one queued event row, identified by the combination of id, type and identifier rather
 * than by any single column.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import java.time.Instant

@Entity(tableName = "eventsDeadQueue", primaryKeys = ["id", "type", "identifier"])
data class DeadQueueEventEntity(
    val id: String,
    val created: Instant,
    val type: Int,
    val identifier: Int,
    val additionalData: String?,
    val correlationId: String,
    val synchronisationType: String
)
