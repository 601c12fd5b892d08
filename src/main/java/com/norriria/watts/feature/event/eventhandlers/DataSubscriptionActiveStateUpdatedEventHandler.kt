/*
 * Refreshes location data when a data subscription is deactivated or reactivated. The handler
 * reads the event's additionalData as a device id, looks up that device, and refreshes only the
 * device's location. If the id is missing or matches no device, it refreshes every location
 * instead. Errors from the full-refresh use case come back in the project's own result type and
 * are converted to Kotlin's Result, which is what handle returns.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result as NorririaResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandler
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import javax.inject.Inject
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success

class DataSubscriptionActiveStateUpdatedEventHandler @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val devicesRepository: DevicesRepository,
    private val refreshAllLocationsUseCase: RefreshAllLocationsUseCase,
    private val logger: Logger
): EventHandler {
    override suspend fun handle(event: EventDomainModel): Result<Unit> {
        val deviceId = event.additionalData

        // A missing id is logged as an error, but it does not fail the event by itself: the
        // outcome depends only on the full refresh.
        if (deviceId == null) {
            logger.e(
                "DataSubscriptionActiveStateUpdatedEventHandler",
                IllegalStateException("${event.type.name} event id=[${event.id}] does not have additional data")
            )

            return refreshAllLocations()
        }

        val device = devicesRepository
            .get(DeviceId(deviceId))
            .getOrElse { exception ->
                logger.e(
                    "DataSubscriptionActiveStateUpdatedEventHandler",
                    IllegalStateException(
                        "${event.type.name} event id=[${event.id}] and additionalData=[${event.additionalData}] didn't resolve to any known device",
                        exception
                    )
                )

                // This return exits handle, not just the lambda, so the full-refresh result
                // replaces the rest of the device path.
                return refreshAllLocations()
            }

        locationsRepository
            .refreshLocation(device.locationId)
            .getOrElse { exception ->
                val message = "Failed to sync data for ${event.type.name}"
                // The original error is kept as the cause, so the log shows what the location
                // refresh reported.
                val syncException = Exception(message, exception)

                logger.e("DataSubscriptionActiveStateUpdatedEventHandler",  syncException)

                return failure(syncException)
            }

        return success(Unit)
    }

    override fun isHandling(event: EventDomainModel): Boolean {
        return event.type in listOf(
            EventType.DataSubscriptionDeactivated,
            EventType.DataSubscriptionReactivated,
        )
    }

    internal suspend fun refreshAllLocations(): Result<Unit> {
        // Maps the project result type onto Kotlin's Result; on error, the same exception is
        // logged and then returned as the failure.
        return when (val result = refreshAllLocationsUseCase()) {
            is NorririaResult.Success -> {
                success(Unit)
            }
            is NorririaResult.Error -> {
                logger.e("DataSubscriptionActiveStateUpdatedEventHandler", result.exception)
                failure(result.exception)
            }
        }
    }
}
