/*
 * A rule bound to a location named by a plain string, limited to location rule types.
 */
package com.norriria.watts.feature.notification.domain.model

interface LocationNotificationRule : BaseNotificationRule {
    override val notificationType: LocationNotificationRuleType
    val location: String
    override val isActive: Boolean
}
