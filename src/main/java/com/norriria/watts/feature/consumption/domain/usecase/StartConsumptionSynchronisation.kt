/*
 * Sets a device's consumption synchronisation state to IN_PROGRESS through the repository, after
 * looking the device up by its id.
 */
package com.norriria.watts.feature.consumption.domain.usecase

import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.take

class StartConsumptionSynchronisation @Inject constructor(
    internal val consumptionRepository: ConsumptionRepository,
    private val observeDeviceUseCase: ObserveDeviceUseCase
) {
    suspend operator fun invoke(deviceId: String) {
        // Only the first emission is used, and a null first value means nothing is written. catch
        // swallows errors from the lookup and from the write, and firstOrNull suspends until the
        // write finishes, so a failure never reaches the caller.
        observeDeviceUseCase(deviceId)
            .take(1)
            .filterNotNull()
            .mapLatest {
                consumptionRepository.setSynchronisationStateForDevice(it.id, it.type, DeviceSynchronisationState.IN_PROGRESS)
            }
            .catch {}
            .firstOrNull()
    }
}
