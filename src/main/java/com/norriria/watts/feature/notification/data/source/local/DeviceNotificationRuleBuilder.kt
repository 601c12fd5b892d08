package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationRuleEntity
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule

/**
 * Maps one stored DeviceNotificationRuleEntity to its domain rule. The rule counterpart of
 * DeviceNotificationBuilder, which maps trigger entities.
 */
interface DeviceNotificationRuleBuilder {
    fun build(entity: DeviceNotificationRuleEntity): DeviceNotificationRule
}
