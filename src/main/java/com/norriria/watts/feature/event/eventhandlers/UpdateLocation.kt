/*
 * Handles location added and updated events by resyncing, through provisioning, the location named
 * by the event id and passing on the sync's Unit emissions.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class UpdateLocation @Inject constructor(
    internal val provisioningSyncRepository: ProvisioningSyncRepositoryImpl,
    internal val logger: Logger
) : EventHandlerFlowable {
    private val eventTypes: List<EventType> = listOf(
        EventType.LocationUpdated,
        EventType.LocationAdded
    )

    override suspend fun handle(event: EventDomainModel): Flow<Unit> =
        flow { emit(LocationId(event.id)) }
            .flatMapConcat { locationId ->
                provisioningSyncRepository.syncLocation(
                    locationId
                )
            }
            .catch { logger.e("UpdateLocation", it) }
            .onEmpty { emit(Unit) }

    override fun isHandling(): List<EventType> = eventTypes
}
