/*
 * Marks one device's consumption synchronisation as in progress by writing that state, keyed by
 * the device's id and type, through the use case's repository.
 */
package app.consumption

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation
import com.norriria.watts.feature.user.domain.model.Device

internal suspend fun markDeviceSyncInProgress(
    synchronisation: StartConsumptionSynchronisation,
    device: Device
) = synchronisation.consumptionRepository.setSynchronisationStateForDevice(
    device.id,
    device.type,
    DeviceSynchronisationState.IN_PROGRESS
)
