package com.norriria.watts.velvonex.feature.dralavan.domain

import dralavan.CreateDeviceTriggerFlow
import dralavan.CreateLocationTriggerFlow
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only the device variant uses DeviceRepository. Location triggers are created from the triggers
 * repository alone.
 */
class CreateNotificationTriggerUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val deviceRepository: DeviceRepository
) {
    /**
     * There is no `else` branch, so every BaseNotificationTrigger subtype needs its own branch. A
     * new subtype will not compile until one is added.
     */
    operator fun invoke(trigger: BaseNotificationTrigger): Flow<Unit> = when(trigger) {
        is DeviceNotificationTrigger -> invoke(trigger)
        is LocationNotificationTrigger -> invoke(trigger)
    }

    /**
     * The builder is cold. Nothing is created until the returned flow is collected, and each new
     * collection runs the creation again.
     */
    operator fun invoke(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Unit> = flow<Unit> {
        CreateDeviceTriggerFlow(
            triggersRepository = dralaVanRepository,
            deviceRepository = deviceRepository,
            deviceNotificationTrigger = deviceNotificationTrigger
        )
    }

    operator fun invoke(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit> = flow<Unit> {
        CreateLocationTriggerFlow(locationNotificationTrigger, dralaVanRepository)
    }
}
