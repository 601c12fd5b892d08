/*
 * A deprecated serializable rule whose optional threshold is checked against
 * OverrunRule.VALID_THRESHOLDS on every assignment.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRule
import java.io.Serializable

@Deprecated(message = "Please use NotificationTrigger interface instead")
class NotificationRuleDomainModel(
    val notificationType: NotificationType,
    var isActive: Boolean,
    threshold: Int?,
) : Serializable {
    var threshold: Int? = null
        set(value) {
            // Assigning null keeps the old value, so a threshold cannot be cleared once set.
            if (value == null) return
            if (!OverrunRule.VALID_THRESHOLDS.contains(value)) {
                throw IllegalArgumentException("Invalid threshold value: $value")
            }
            field = value
        }

    init {
        // This goes through the setter, so an invalid threshold passed to the constructor throws.
        this.threshold = threshold
    }
}
