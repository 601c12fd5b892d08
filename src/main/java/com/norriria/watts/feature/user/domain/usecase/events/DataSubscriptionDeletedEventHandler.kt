/*
 * Handles DataSubscriptionDeleted events by calling the delete-subscription use case with the
 * event's id as the subscription id and its additional data as the device id. isHandling picks
 * events by type. handle checks the identifier kind and that a device id is present, and it logs
 * and returns a failure if either check fails. Otherwise it returns the use case's Result
 * unchanged.
 */
package com.norriria.watts.feature.user.domain.usecase.events

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandler
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase
import javax.inject.Inject

class DataSubscriptionDeletedEventHandler @Inject constructor(
    private val deleteSubscriptionUseCase: DeleteSubscriptionUseCase,
    private val logger: Logger
) : EventHandler {

    override suspend fun handle(event: EventDomainModel): Result<Unit> {

        // Only DataSubscriptionId identifiers are accepted, and any other kind fails before a
        // deletion is attempted.
        if(event.identifier != Identifier.DataSubscriptionId) {
            val exception =
                IllegalStateException("DataSubscriptionDeleted event does not support identifier type [${event.identifier.type}]")
            logger.e("HandleDataSubscriptionAttachedEventUseCase", exception)
            return Result.failure(exception)
        }

        val patternId = event.id
        // The device id travels in additionalData, which may be null.
        val deviceId = event.additionalData
        if(deviceId == null) {
            val exception = IllegalStateException("DataSubscriptionDeleted event [${event.id}] does not have a deviceId")
            logger.e("HandleDataSubscriptionAttachedEventUseCase", exception)
            return Result.failure(exception)
        }

        // The use case's Result, whether success or failure, is returned as is.
        val result = deleteSubscriptionUseCase(DeviceId(deviceId), SubscriptionId(patternId))

        return result
    }

    override fun isHandling(event: EventDomainModel): Boolean {
        return event.type == EventType.DataSubscriptionDeleted
    }
}
