/*
 * Legacy serializable rule holding a notification type, a mutable active flag and a threshold that
 * is checked before it is stored.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import java.io.Serializable

@Deprecated("Please use NotificationTrigger interface instead")
class NotificationRuleDomainModel(
    val notificationType: NotificationType,
    var isActive: Boolean,
    threshold: Int?
) : Serializable {
    // A null value leaves the current threshold unchanged
    var threshold: Int? = null
        set(value) {
            if (value == null) {
                return
            }
            // Any value outside validThresholds throws here, even during construction.
            if (value !in validThresholds) {
                throw IllegalArgumentException("Invalid threshold value: $value")
            }
            field = value
        }

    /**
     * Routes the constructor argument through the setter so it is checked; a null argument leaves
     * threshold null.
     */
    init {
        this.threshold = threshold
    }
}
