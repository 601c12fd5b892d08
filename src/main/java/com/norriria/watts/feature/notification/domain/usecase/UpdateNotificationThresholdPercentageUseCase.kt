/*
 * Sets a new integer threshold on an overrun trigger. The use case fetches the stored trigger,
 * copies it with the threshold replaced, and saves it with the given unit and a null third
 * argument.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import javax.inject.Inject

class UpdateNotificationThresholdPercentageUseCase @Inject constructor(
    private val notificationRulesRepository: DralaVanRepository
) {
    suspend operator fun invoke(
        notification: OverrunTrigger,
        unit: DeviceUnit,
        threshold: Int
    ): Result<Unit> {
        val triggerResult = notificationRulesRepository.get(notification)

        // Any non-success result ends the call early and goes back to the caller unchanged. The
        // unchecked cast affects only the compile-time type.
        if (triggerResult !is Result.Success) {
            @Suppress("UNCHECKED_CAST")
            return triggerResult as Result<Unit>
        }
        val trigger = triggerResult.data as OverrunTrigger
        // Only the threshold field changes. Every other field comes from the fetched copy rather
        // than the caller's trigger.
        val updatedTrigger = trigger.copy(threshold = threshold)
        return notificationRulesRepository.update(updatedTrigger, unit, null)
    }
}
