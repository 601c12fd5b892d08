/*
 * A rule bound to one device, with its type narrowed to device rule types so only those attach.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.feature.user.domain.model.DeviceId

interface DeviceNotificationRule : BaseNotificationRule {
    override val notificationType: DeviceNotificationRuleType
    val device: DeviceId
    override val isActive: Boolean
}
