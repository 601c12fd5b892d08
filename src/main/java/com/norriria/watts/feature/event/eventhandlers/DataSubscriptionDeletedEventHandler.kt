/*
 * Removes a data subscription when a DataSubscriptionDeleted event arrives. The event must carry a
 * data subscription identifier; its id is then taken as the subscription id and its additionalData
 * as the device id. Both are passed to the delete use case, whose result is returned unchanged. If
 * either precondition fails, the handler logs an IllegalStateException and returns it as a failure
 * without calling the use case.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandler
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase
import javax.inject.Inject
import kotlin.Result.Companion.failure

class DataSubscriptionDeletedEventHandler @Inject constructor(
    private val deleteSubscriptionUseCase: DeleteSubscriptionUseCase,
    private val logger: Logger
): EventHandler {
    override suspend fun handle(event: EventDomainModel): Result<Unit> {
        if (event.identifier != Identifier.DataSubscriptionId) {
            return IllegalStateException(
                "DataSubscriptionDeleted event does not support identifier type [${event.identifier.type}]"
            ).let {
                logger.e("HandleDataSubscriptionAttachedEventUseCase", it)
                failure(it)
            }
        }

        val deviceId = event.additionalData
        val subscriptionId = event.id

        // No default device is assumed: a null additionalData fails the event rather than deleting
        // by subscription id alone.
        return if (deviceId != null) {
            deleteSubscriptionUseCase(DeviceId(deviceId), SubscriptionId(subscriptionId))
        }
        else {
            IllegalStateException("DataSubscriptionDeleted event [${event.id}] does not have a deviceId").let {
                logger.e("HandleDataSubscriptionAttachedEventUseCase", it)
                return failure(it)
            }
        }
    }

    override fun isHandling(event: EventDomainModel): Boolean {
        return event.type == EventType.DataSubscriptionDeleted
    }

    companion object
}
