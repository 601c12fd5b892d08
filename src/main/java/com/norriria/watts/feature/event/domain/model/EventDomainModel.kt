/*
 * Holds a single event with its type, ids, time, optional payload and sync kind.
 */
package com.norriria.watts.feature.event.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import java.time.Instant

@StabilityInferred(parameters = 1)
data class EventDomainModel (
    val type: EventType,
    val id: String,
    val created: Instant,
    val identifier: Identifier,
    val additionalData: String?,
    val correlationId: String,
    val synchronisationType: SynchronisationType
) {
    /**
     * Equality ignores created, correlationId and synchronisationType, so two events that differ
     * only in those fields are equal, and a Set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventDomainModel

        if (type != other.type) return false
        if (id != other.id) return false
        if (identifier != other.identifier) return false
        if (additionalData != other.additionalData) return false

        return true
    }

    /**
     * Uses the same four fields as equals to keep the hash contract, so equal events always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + (additionalData?.hashCode() ?: 0)
        return result
    }
}
