/*
 * Switches a notification trigger on or off by reading it from the repository and then updating
 * it. The device overload uses the project's Result type and also takes a unit. The location
 * overload uses kotlin.Result and takes no unit.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import javax.inject.Inject

class UpdateNotificationTriggerStateUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    suspend operator fun invoke(
        notification: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean
    ): Result<Unit> {
        val notificationResult = dralaVanRepository.get(notification)

        if (notificationResult !is Result.Success) {
            @Suppress("UNCHECKED_CAST")
            return notificationResult as Result<Unit>
        }
        // The fetched trigger is passed as is, and the new state travels only as update's third
        // argument.
        return dralaVanRepository.update(notificationResult.data, unit, newState)
    }

    suspend operator fun invoke(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean
    ): kotlin.Result<Unit> {
        // fold calls update only after a successful read. A failed read has its exception wrapped
        // back into kotlin.Result.failure, so update is never reached.
        return dralaVanRepository.get(locationNotificationTrigger).fold(
            onSuccess = { dralaVanRepository.update(it, newState) },
            onFailure = { kotlin.Result.failure(it) }
        )
    }
}
