package app.event.handlers

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import kotlinx.coroutines.flow.FlowCollector

// Emits the event's id as a location id, but only for events identified by location.
internal fun locationIdFlow(event: EventDomainModel): suspend FlowCollector<LocationId>.() -> Unit =
    {
        if (event.identifier == Identifier.LocationId) {
            // Other identifier kinds complete the flow empty, so downstream location handlers do
            // not run.
            emit(LocationId(event.id))
        }
    }
