/*
 * Streams one device by id from DevicesRepository, wrapping the raw string in DeviceId. The Device
 * is nullable, so collectors must handle a null emission. Each invoke first logs the caller's
 * stack trace at info level.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val logger: Logger,
) {
    operator fun invoke(deviceId: String): Flow<Device?> {
        // Logs the current call stack to trace who starts observing the device
        logger.i("ObserveDeviceUseCase", "Start ${Thread.currentThread().stackTrace.contentToString()}")

        // The log runs eagerly when invoke is called, not when the flow is collected, so a flow
        // that is built but never collected still logs.
        return devicesRepository.observeDevice(DeviceId(deviceId))
    }
}
