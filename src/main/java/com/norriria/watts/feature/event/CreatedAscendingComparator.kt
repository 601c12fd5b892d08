/*
 * Orders event/origin pairs by the event's created value, oldest first; the IsFromDeadQueue flag
 * plays no part in the ordering.
 */
package com.norriria.watts.feature.event

import com.norriria.watts.feature.event.EventSynchronisationQueueHandler.IsFromDeadQueue
import com.norriria.watts.feature.event.domain.model.EventDomainModel

class CreatedAscendingComparator :
    Comparator<Pair<EventDomainModel, IsFromDeadQueue>> {
    override fun compare(
        a: Pair<EventDomainModel, IsFromDeadQueue>,
        b: Pair<EventDomainModel, IsFromDeadQueue>
    ): Int {
        return compareValues(a.first.created, b.first.created)
    }
}
