/*
 * Handles an event saying a data subscription was attached: it checks that the event is identified
 * by data subscription, reads a device id from the event's additional data, loads that device and
 * refreshes the device's location. Each failed step is logged under one tag and ends handling with
 * false.
 */
package com.norriria.watts.feature.user.domain.usecase.events

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.LocationsRepository
import javax.inject.Inject

class HandleDataSubscriptionAttachedEventUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val devicesRepository: DevicesRepository,
    private val logger: Logger,
) {
    /**
     * Returns true only after the location refresh succeeds, so failures reach the caller through
     * the return value and the logger rather than as thrown exceptions.
     */
    suspend operator fun invoke(event: EventDomainModel): Boolean {
        if (event.identifier != Identifier.DataSubscriptionId) {
            logger.e(
                tag = "HandleDataSubscriptionAttachedEventUseCase",
                exception = IllegalStateException("DataSubscriptionAttached event does not support identifier type [${event.identifier.type}]"),
            )
            return false
        }

        // The device id travels in additionalData, and a null value stops handling before any
        // repository call.
        val deviceId = event.additionalData
            ?: run {
                logger.e(
                    tag = "HandleDataSubscriptionAttachedEventUseCase",
                    exception = IllegalStateException("DataSubscriptionAttached event [${event.id}] does not have a deviceId"),
                )
                return false
            }

        val device = devicesRepository.get(DeviceId(deviceId))
            .getOrElse { cause ->
                logger.e(
                    tag = "HandleDataSubscriptionAttachedEventUseCase",
                    exception = IllegalStateException("Device [$deviceId] for DataSubscriptionAttached event was not found", cause),
                )
                return false
            }

        // The refresh runs only once a device was found, since its locationId picks the location
        // to sync.
        locationsRepository.refreshLocation(device.locationId)
            .onFailure { e ->
                logger.e(
                    tag = "HandleDataSubscriptionAttachedEventUseCase",
                    exception = Exception("Failed to sync data for DataSubscriptionAttached event", e),
                )
                return false
            }

        return true
    }

    companion object
}
