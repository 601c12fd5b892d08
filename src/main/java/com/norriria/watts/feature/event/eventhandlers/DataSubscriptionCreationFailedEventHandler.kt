/*
 * Handles the DataSubscriptionCreationFailed event by refreshing all locations, so nothing from
 * the event except its type is read.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result as NorririaResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandler
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import javax.inject.Inject
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success

class DataSubscriptionCreationFailedEventHandler @Inject constructor(
    private val refreshAllLocationsUseCase: RefreshAllLocationsUseCase,
    private val logger: Logger
): EventHandler {
    override suspend fun handle(event: EventDomainModel): Result<Unit> {
        // Success maps to Result.success(Unit). An error is wrapped in an Exception that names the
        // event type and keeps the use case's exception as its cause, then it is logged and
        // returned as the failure.
        return when (val result = refreshAllLocationsUseCase()) {
            is NorririaResult.Success -> {
                success(Unit)
            }
            is NorririaResult.Error -> {
                val message = "Failed to sync data for ${event.type.name}"

                Exception(message, result.exception).let {
                    logger.e("DataSubscriptionCreationFailedEventHandler", it)

                    failure(it)
                }
            }
        }
    }

    override fun isHandling(event: EventDomainModel): Boolean {
        // Accepts exactly this one event type and returns false for every other type.
        return event.type == EventType.DataSubscriptionCreationFailed
    }
}
