/*
 * Refreshes location data after a device is deleted and reports the outcome as a Boolean instead
 * of a Result. When stored user details are present, the event's additionalData is read as a
 * location id. If it is set, only that location is refreshed; if it is null, every location is
 * refreshed. Any error is logged and turned into false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result as NorririaResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import javax.inject.Inject

const val DEVICE_DELETE_HANDLER = "DEVICE_DELETE_HANDLER"

class DeviceDeleteHandler @Inject constructor(
    private val refreshLocationUseCase: RefreshLocationUseCase,
    private val refreshAllLocationsUseCase: RefreshAllLocationsUseCase,
    private val secureStorage: SecureStorage,
    private val logger: Logger
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        // Nothing is refreshed without stored user details
        if (secureStorage.getUserDetails() == null) {
            return false
        }

        // The value is just the event's additionalData; the Success wrapper is created and
        // immediately unwrapped.
        val locationId = NorririaResult.Success(event.additionalData).data

        val result = if (locationId == null) {
            refreshAllLocationsUseCase()
        } else {
            refreshLocationUseCase(LocationId(locationId))
        }

        return when (result) {
            is NorririaResult.Success -> {
                true
            }
            is NorririaResult.Error -> {
                // The use case's exception becomes the cause of a new Exception before logging,
                // and the caller only sees false.
                logger.e("DeviceDeleteHandler", Exception(result.exception))
                false
            }
        }
    }
}
