/*
 * Reacts to failed device imports by running the refresh-all-locations use case. isHandling
 * accepts only the DeviceImportFailed type. handle converts the app's own result type into
 * Kotlin's Result, and logs and wraps any error on the way.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandler
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import javax.inject.Inject
import com.norriria.watts.common.Result as StateResult

class DeviceImportFailedEventHandler @Inject constructor(
    private val refreshAllLocationsUseCase: RefreshAllLocationsUseCase,
    private val logger: Logger
) : EventHandler {

    override fun isHandling(event: EventDomainModel): Boolean =
        when (event.type) {
            EventType.DeviceImportFailed -> true
            else -> false
        }

    override suspend fun handle(event: EventDomainModel): Result<Unit> {
        return when (val result = refreshAllLocationsUseCase()) {
            is StateResult.Success -> Result.success(Unit)
            is StateResult.Error -> {
                // The original exception stays attached as the cause and the message names the
                // event type, so the log entry and the returned failure carry both.
                val throwable =
                    Exception("Failed to sync data for ${event.type.name}", result.exception)
                logger.e(this::class.java.simpleName, throwable)
                Result.failure(throwable)
            }
        }
    }
}
