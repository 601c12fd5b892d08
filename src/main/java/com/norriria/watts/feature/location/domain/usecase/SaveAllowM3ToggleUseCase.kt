/*
 * Saves one device's allow-M3 toggle value by its raw id. Because it implements a suspend function
 * type, it can be passed wherever a (DeviceId, Boolean) handler is expected.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.domain.DevicesRepository
import javax.inject.Inject

class SaveAllowM3ToggleUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : suspend (DeviceId, Boolean) -> Unit {
    override suspend operator fun invoke(
        deviceId: DeviceId,
        allow: Boolean
    ) {
        devicesRepository.updateAllowM3Toggle(deviceId.id, allow)
    }
}
