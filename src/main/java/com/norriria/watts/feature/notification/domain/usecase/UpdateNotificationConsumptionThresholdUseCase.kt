/*
 * Sets a new consumption threshold on a threshold-exceeded trigger. The use case reloads the
 * stored trigger, copies it with the new threshold, and writes it back with the given unit and a
 * null third argument.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import java.math.BigDecimal
import javax.inject.Inject

class UpdateNotificationConsumptionThresholdUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    suspend operator fun invoke(
        notification: ThresholdExceededTrigger,
        unit: DeviceUnit,
        threshold: BigDecimal
    ): Result<Unit> {
        val triggerResult = dralaVanRepository.get(notification)

        // A non-success result is returned as is. The unchecked cast only changes its static type,
        // so the update is skipped.
        if (triggerResult !is Result.Success) {
            @Suppress("UNCHECKED_CAST")
            return triggerResult as Result<Unit>
        }
        // The reloaded data, not the passed-in notification, is copied, so only the threshold
        // differs from what the repository currently holds.
        val trigger = triggerResult.data as ThresholdExceededTrigger
        val updatedTrigger = trigger.copy(threshold = threshold)
        return dralaVanRepository.update(updatedTrigger, unit, null)
    }
}
