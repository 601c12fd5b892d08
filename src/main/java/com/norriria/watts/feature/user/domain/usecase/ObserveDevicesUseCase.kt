/*
 * Streams the full device list by returning the repository's observeDevices flow directly, with no
 * filtering added.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveDevicesUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) {
    operator fun invoke(): Flow<List<Device>> {
        return devicesRepository.observeDevices()
    }
}
