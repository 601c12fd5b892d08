package com.norriria.watts.feature.notification.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule

/**
 * Turns one backend rule record into a device-scoped domain rule, and rejects records that lack
 * required fields. The rule counterpart of DeviceNotificationBuilder, which builds triggers.
 */
interface DeviceNotificationRuleBuilder {
    @Throws(InvalidApiDataException::class)
    fun build(remote: NotificationRuleRemoteModel): DeviceNotificationRule
}
