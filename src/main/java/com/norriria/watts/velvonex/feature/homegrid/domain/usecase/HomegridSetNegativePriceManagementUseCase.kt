/*
 * Follows a device's observed location and sets the device's negative price management for that
 * location, starting the call over whenever the location changes.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Sets negative price management for a device, using the device's current location.
 */
class HomegridSetNegativePriceManagementUseCase @Inject constructor(
    private val repository: HomegridRepository,
    private val deviceRepository: DeviceRepository,
) {

    operator fun invoke(deviceId: DeviceId, enabled: Boolean): Flow<Unit> {
        // Null locations are skipped, so nothing is sent until the device has one; transformLatest
        // cancels the running repository flow when a new location arrives, and because the
        // repository takes a disabled flag, enabled = true is sent as disabled = false.
        return deviceRepository
            .observeDeviceLocation(deviceId = deviceId)
            .filterNotNull()
            .transformLatest { locationId ->
                emitAll(
                    repository.setNegativePriceManagement(
                        locationId = locationId.id,
                        deviceId = deviceId.id,
                        disabled = enabled.not(),
                    )
                )
            }
    }
}
