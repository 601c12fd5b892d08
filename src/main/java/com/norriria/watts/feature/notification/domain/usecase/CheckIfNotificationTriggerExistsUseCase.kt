/*
 * Asks the repository whether a device or location notification trigger already exists, picking
 * the overload by argument type and adding no logic or state.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import javax.inject.Inject

class CheckIfNotificationTriggerExistsUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    suspend operator fun invoke(notification: DeviceNotificationTrigger): Result<Boolean> =
        dralaVanRepository.checkIfNotificationTriggerExists(notification)

    /**
     * Returns kotlin.Result, not the app's common Result used by the device overload, so callers
     * unwrap the two differently.
     */
    suspend operator fun invoke(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Boolean> =
        dralaVanRepository.checkIfNotificationTriggerExists(locationNotificationTrigger)
}
