/*
 * Adds one fixed event to the messaging service's event synchronisation queue handler; each
 * invocation adds that same event again.
 */
package app.messaging

import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService

class AddEventAction(
    private val service: WattsFirebaseMessagingService,
    private val event: EventDomainModel
) {
    suspend operator fun invoke() {
        service.eventSynchronisationQueueHandler.addEvent(event)
    }
}
