/*
 * Wraps each notification trigger's active-state update in a Flow. Device triggers first watch
 * their device, skip null emissions and rerun the update with the device's unit on every change.
 * Location triggers go straight to the repository.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class UpdateNotificationTriggerActiveStateUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val deviceRepository: DeviceRepository,
) {
    /**
     * The when needs no else because the base type is sealed, and inside each branch the smart
     * cast picks the more specific overload rather than recursing.
     */
    suspend operator fun invoke(trigger: BaseNotificationTrigger): Flow<Unit> = when (trigger) {
        is DeviceNotificationTrigger -> invoke(trigger)
        is LocationNotificationTrigger -> invoke(trigger)
    }

    suspend operator fun invoke(trigger: DeviceNotificationTrigger): Flow<Unit> =
        deviceRepository.observeDevice(trigger.device).filterNotNull().transformLatest {
            emitAll(
                dralaVanRepository.update(trigger, it.unit)
            )
        }

    suspend operator fun invoke(trigger: LocationNotificationTrigger): Flow<Unit> =
        dralaVanRepository.update(trigger)
}
