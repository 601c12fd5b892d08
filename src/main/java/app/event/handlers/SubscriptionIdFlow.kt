package app.event.handlers

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import kotlinx.coroutines.flow.FlowCollector

// Emits the event's id as a subscription id, but only for events identified by data subscription.
internal fun subscriptionIdFlow(event: EventDomainModel): suspend FlowCollector<SubscriptionId>.() -> Unit =
    {
        if (event.identifier == Identifier.DataSubscriptionId) {
            // The event id is wrapped as is; non-subscription events complete empty, so no
            // subscription sync runs.
            emit(SubscriptionId(event.id))
        }
    }
