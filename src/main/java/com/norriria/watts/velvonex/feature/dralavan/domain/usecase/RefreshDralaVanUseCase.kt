/*
 * Gives callers one injectable entry point that refreshes repository data for a single device or
 * for a whole location, passing along the raw id held in the typed id.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.dralavan.domain.DralaVanRepository
import javax.inject.Inject

class RefreshDralaVanUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    /**
     * Kotlin picks the overload by argument type, and each call suspends until the repository call
     * returns.
     */
    suspend operator fun invoke(deviceId: DeviceId) {
        dralaVanRepository.refreshDeviceDralaVan(device = deviceId.id)
    }

    suspend operator fun invoke(locationId: LocationId) {
        dralaVanRepository.refreshLocationDralaVan(locationId = locationId.id)
    }
}
