package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull

class Co2AndElectricityOriginForecastAvailableEventHandler @Inject constructor(
    private val syncCo2AndOriginUseCase: SyncCo2AndOriginUseCase,
    private val logger: Logger
) : EventHandlerFlowable {
    /**
     * This is the only type isHandling reports.
     */
    private val eventTypes = listOf(EventType.CO2AndElectricityOriginForecastAvailable)

    override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        // The event's contents are not used, so every event starts the same sync. catch logs
        // upstream errors and ends the flow without rethrowing them to the collector. The queue
        // counts only the first value, so one is emitted after every location's sync has ended.
        return flow {
            syncCo2AndOriginUseCase()
                .catch {
                    logger.e("Co2AndElectricityOrigin", it)
                }
                .lastOrNull()?.let { emit(it) }
        }
    }

    override fun isHandling(): List<EventType> {
        return eventTypes
    }
}
