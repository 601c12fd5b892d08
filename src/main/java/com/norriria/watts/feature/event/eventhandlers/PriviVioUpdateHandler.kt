package com.norriria.watts.feature.event.eventhandlers

import app.event.handlers.PriviVioUpdateFunction
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Handler responsible for handling the update of legal agreements.
 *
 * This class handles legal agreement update events and syncs the legal agreements with the external source.
 *
 * @property priviVioRepository The repository responsible for managing legal agreements.
 * @property userRepository The repository responsible for managing users.
 */

class PriviVioUpdateHandler @Inject constructor(
    private val priviVioRepository: PriviVioRepository,
    internal val userRepository: UserRepository
) : EventHandlerFlowable {

    /**
     * Only PriviVioUpdated events are routed here; add new types to this list.
     */
    private val handledEventTypes: List<EventType> = listOf(EventType.PriviVioUpdated)

    /**
     * The event's contents are ignored. Every such event triggers the same full sync.
     */
    override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        // After each sync emission the user is synchronised too (their actions on the agreements);
        // a failed user sync fails the flow. A newer emission cancels the mapping of an older one.
        return priviVioRepository.syncPriviVioWithExternalSource()
            .mapLatest(PriviVioUpdateFunction(this, null) as suspend (Unit) -> Unit)
    }

    override fun isHandling(): List<EventType> = handledEventTypes

}
