/*
 * When an event says consumption is unavailable, marks an electricity device's variable-energy
 * consumption synchronisation as SUCCEEDED. It returns true only when that update succeeds. The
 * device id comes from event.additionalData, not event.id, and is looked up through the locations
 * repository to learn the device's utility type. A missing id, a failed lookup, a non-electricity
 * device and any thrown Exception are each logged and end in false.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository
import javax.inject.Inject

const val CONSUMPTION_UNAVAILABLE_HANDLER = "CONSUMPTION_UNAVAILABLE_HANDLER"

class ConsumptionUnavailableHandler @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val electricityConsumptionUpdateRepository: ElectricityConsumptionUpdateRepository,
    private val logger: Logger,
) : Event {

    override suspend fun handle(event: EventDomainModel): Boolean {
        return try {
            // A null additionalData stops here, and the return inside run leaves handle itself,
            // not just the elvis branch.
            val deviceId = event.additionalData ?: run {
                logger.e(
                    "ConsumptionUnavailableHandler",
                    Exception("device id not given for [${event.type.name}(${event.type.type})] event"),
                )
                return false
            }

            // The lookup takes the raw string id, and a Result.Error is logged with its exception
            // chained as the cause.
            val device = when (val deviceResult = locationsRepository.getDevice(deviceId)) {
                is Result.Success -> deviceResult.data
                is Result.Error -> {
                    logger.e(
                        "ConsumptionUnavailableHandler",
                        Exception("Device [$deviceId] can not be found", deviceResult.exception),
                    )
                    return false
                }
            }

            // Only ELECTRICITY devices are updated; any other utility type goes to the else
            // branch, is logged as unsupported and gives false.
            if (device.utilityType == UtilityType.ELECTRICITY) {
                val syncResult = electricityConsumptionUpdateRepository.setVariableEnergyConsumptionSynchronisationState(
                    deviceId,
                    DeviceSynchronisationState.SUCCEEDED
                )

                // The fold's Boolean is the value of this if branch and so of the whole try; a
                // Throwable that is not an Exception is wrapped in one before logging.
                syncResult.fold(
                    onSuccess = {
                        true
                    },
                    onFailure = { error ->
                        logger.e(
                            "ConsumptionUnavailableHandler",
                            error as? Exception ?: Exception(error),
                        )
                        false
                    }
                )
            } else {
                logger.e(
                    "ConsumptionUnavailableHandler",
                    Exception("Unsupported device type [${device.utilityType}] for [${event.type.name}(${event.type.type})] event"),
                )
                false
            }
        } catch(error: Exception) {
            // An Exception thrown by either repository call ends here as a logged false instead of
            // reaching the caller.
            logger.e(
                "ConsumptionUnavailableHandler",
                error,
            )
            false
        }
    }
}
