/*
 * Removes a stored device or location notification trigger by handing it straight to the
 * repository; the argument type selects the overload.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import javax.inject.Inject

class DeleteNotificationTriggerUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    suspend operator fun invoke(notification: DeviceNotificationTrigger): Result<Unit> =
        dralaVanRepository.delete(notification)

    /**
     * Reports the outcome as kotlin.Result, while the device overload uses the app's common Result
     * type.
     */
    suspend operator fun invoke(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> =
        dralaVanRepository.delete(locationNotificationTrigger)
}
