package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationRuleEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule

/**
 * Maps one stored LocationNotificationRuleEntity to its domain rule. The rule counterpart of
 * LocationNotificationBuilder, which maps trigger entities.
 */
interface LocationNotificationRuleBuilder {
    fun build(entity: LocationNotificationRuleEntity): LocationNotificationRule
}
