/*
 * Asks the repository to refresh triggers for a single device or a single location. The overload
 * is picked by whether a DeviceId or a LocationId is passed, and both suspend until the repository
 * call returns.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import javax.inject.Inject

class RefreshDralaVanUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    suspend operator fun invoke(deviceId: DeviceId) {
        dralaVanRepository.refreshDeviceDralaVan(deviceId)
    }

    suspend operator fun invoke(locationId: LocationId) {
        dralaVanRepository.refreshLocationDralaVan(locationId)
    }
}
