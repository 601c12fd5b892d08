/*
 * Starts creation of a device or location trigger by wrapping it in a dedicated flow object. The
 * object receives this use case as well as the trigger. The base overload dispatches on the
 * concrete trigger type, and nothing runs here beyond building that flow.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import dralavan.CreateDeviceTriggerFlow
import dralavan.CreateLocationTriggerFlow
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateNotificationTriggerUseCase @Inject constructor(
    internal val triggersRepository: DralaVanRepository,
    internal val deviceRepository: DeviceRepository
) {
    /**
     * Smart casts route each branch to the typed overload below, and the missing else branch
     * forces a new trigger subtype to be handled here.
     */
    operator fun invoke(trigger: BaseNotificationTrigger): Flow<Unit> = when(trigger) {
        is DeviceNotificationTrigger -> invoke(trigger)
        is LocationNotificationTrigger -> invoke(trigger)
    }

    operator fun invoke(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Unit> =
        CreateDeviceTriggerFlow(useCase = this, commandFrom = deviceNotificationTrigger)

    operator fun invoke(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit> =
        CreateLocationTriggerFlow(useCase = this, commandFrom = locationNotificationTrigger)
}
