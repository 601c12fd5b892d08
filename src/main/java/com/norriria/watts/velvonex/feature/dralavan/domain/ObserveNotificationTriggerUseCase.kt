/*
 * Observes a single notification trigger, looked up by an owner id and a trigger type. Device and
 * location lookups go straight through to the matching repository overloads.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveNotificationTriggerUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    /**
     * Both parameter lists start with a String id, so the trigger-type argument alone selects this
     * device overload.
     */
    operator fun invoke(deviceId: String, triggerType: DeviceNotificationTriggerType): Flow<DeviceNotificationTrigger?> = dralaVanRepository.observeNotificationTrigger(deviceId, triggerType)

    /**
     * The stream may emit null, and callers must handle that case.
     */
    operator fun invoke(locationId: String, triggerType: LocationNotificationTriggerType): Flow<LocationNotificationTrigger?> = dralaVanRepository.observeNotificationTrigger(locationId, triggerType)
}
