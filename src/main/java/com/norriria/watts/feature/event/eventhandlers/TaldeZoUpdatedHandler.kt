/*
 * Answers an event by running the TaldeZo resynchronisation use case and turning its result into a
 * Boolean, where Success gives true and Error gives false. The event's contents are never read, so
 * every event triggers the same call.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import javax.inject.Inject
import com.norriria.watts.common.Result as StateResult

const val IN_APP_MESSAGES_UPDATED_HANDLER = "in_app_messages_updated_handler"

class TaldeZoUpdatedHandler @Inject constructor(
    private val resynchronizeTaldeZoUseCase: ResynchronizeTaldeZoUseCase,
) : Event {

    override suspend fun handle(event: EventDomainModel): Boolean =
        when (resynchronizeTaldeZoUseCase()) {
            is StateResult.Success -> true
            is StateResult.Error -> false
        }
}
