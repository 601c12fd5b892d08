/*
 * Stores a new notification trigger through the repository, with one overload for device triggers
 * and one for location triggers, passing arguments on unchanged.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import javax.inject.Inject

class CreateNotificationTriggerUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    /**
     * The device unit travels to the repository with the trigger; the location overload takes
     * none.
     */
    suspend operator fun invoke(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Result<Unit> =
        dralaVanRepository.create(deviceNotificationTrigger, unit)

    /**
     * Returns kotlin.Result rather than the app's common Result.
     */
    suspend operator fun invoke(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> =
        dralaVanRepository.create(locationNotificationTrigger)
}
