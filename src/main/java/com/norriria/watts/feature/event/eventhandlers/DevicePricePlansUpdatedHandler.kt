/*
 * Syncs the price plans of the device an event names. Events not keyed by a device ID, or with a
 * blank id, are rejected with false. Otherwise the id becomes a DeviceId and is passed to the
 * repository's sync, whose success or error becomes true or false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import com.norriria.watts.core.type.device.DeviceId
import javax.inject.Inject

class DevicePricePlansUpdatedHandler @Inject constructor(
    val devicePricePlansRepository: DevicePricePlansRepository,
    private val logger: Logger,
) : Event {

    override suspend fun handle(event: EventDomainModel): Boolean {
        if (event.identifier != Identifier.DeviceId || event.id.isBlank()) {
            return false
        }

        val deviceId = DeviceId(event.id)

        return when (val result = devicePricePlansRepository.syncPricePlans(deviceId)) {
            is Result.Success -> true

            is Result.Error -> {
                // The error is wrapped in a new Exception and logged, but nothing is rethrown, so
                // callers learn of the failure only through the false return.
                logger.e("DevicePricePlansUpdatedHandler", Exception(result.exception))
                false
            }
        }
    }
}
