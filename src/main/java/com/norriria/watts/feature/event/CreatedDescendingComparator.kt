/*
 * Orders event/origin pairs by the event's created value, newest first, by swapping the arguments;
 * the IsFromDeadQueue flag is ignored.
 */
package com.norriria.watts.feature.event

import com.norriria.watts.feature.event.EventSynchronisationQueueHandler.IsFromDeadQueue
import com.norriria.watts.feature.event.domain.model.EventDomainModel

class CreatedDescendingComparator :
    Comparator<Pair<EventDomainModel, IsFromDeadQueue>> {
    override fun compare(
        a: Pair<EventDomainModel, IsFromDeadQueue>,
        b: Pair<EventDomainModel, IsFromDeadQueue>
    ): Int {
        return compareValues(b.first.created, a.first.created)
    }
}
