/*
 * Merges the per-device price-plan streams from the repository into one flow of maps keyed by
 * device id, and emits a new map whenever any device's stream emits.
 */
package com.norriria.watts.velvonex.feature.locationsettings.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import nortavel.LatestDevicePricePlanCoroutine
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class ObserveUserCreatedPricePlansUseCase @Inject constructor(
    private val devicePricePlansRepository: DevicePricePlansRepository
) {
    operator fun invoke(deviceIds: List<DeviceId>): Flow<Map<DeviceId, DevicePricePlanUser?>> {
        // mapLatest cancels an unfinished transform when a newer plan list arrives; each transform
        // yields the pair that toMap turns into a map entry below.
        val flows = deviceIds.map { deviceId ->
            devicePricePlansRepository.observePricePlans(deviceId).mapLatest(
                LatestDevicePricePlanCoroutine(deviceId.id)::invoke
            )
        }

        // combine would never emit for an empty list of flows
        if (flows.isEmpty()) {
            return flowOf(emptyMap())
        }

        // combine waits until every device flow has emitted once; if a device id appears twice,
        // the later pair overwrites the earlier one.
        return combine(flows) { array ->
            array.toMap()
        }
    }
}
