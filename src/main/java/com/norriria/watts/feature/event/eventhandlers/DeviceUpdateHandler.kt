/*
 * Refreshes one location when a device update event arrives, but only while user details are
 * present in secure storage. Without them the handler returns false and does nothing else. The
 * location id comes from resolveLocationId and is passed to the refresh use case through map, so a
 * lookup error skips the refresh. An Error result is logged and yields false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.map
import com.norriria.watts.common.mapToResult
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import javax.inject.Inject
import com.norriria.watts.common.Result as StateResult

const val DEVICE_UPDATE_HANDLER = "DEVICE_UPDATE_HANDLER"

class DeviceUpdateHandler @Inject constructor(
    private val refreshLocationUseCase: RefreshLocationUseCase,
    private val locationsRepository: LocationsRepository,
    private val secureStorage: SecureStorage,
    private val logger: Logger,
) : Event {

    override suspend fun handle(event: EventDomainModel): Boolean =
        if (secureStorage.getUserDetails() != null) {
            // The lambda runs only when the location id resolves to a Success. The combined result
            // is what the branches below match on.
            when (val result = resolveLocationId(event).map { locationId ->
                refreshLocationUseCase(LocationId(locationId))
            }) {
                is StateResult.Success -> true

                is StateResult.Error -> {
                    logger.e(this::class.java.simpleName, Exception(result.exception))
                    false
                }
            }
        } else false

    /**
     * Uses the event's additional data as location id, otherwise the location of the event's device.
     **/
    internal suspend fun resolveLocationId(
        event: EventDomainModel,
    ): StateResult<String> =
        if (event.additionalData.isNullOrBlank()) {
            // A null or blank additionalData falls back to the stored device's location. For
            // example, additionalData "" makes the handler look up the device with the event's id
            // and take its locationId. A non-blank value is returned as it is, without being
            // checked against any device.
            locationsRepository.getDevice(event.id).mapToResult { it.locationId }
        } else StateResult.Success(event.additionalData)
}
