package com.norriria.watts.feature.notification.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule

/**
 * Turns one backend rule record into a location-scoped domain rule, and rejects records that lack
 * required fields. The rule counterpart of LocationNotificationBuilder, which builds triggers.
 */
interface LocationNotificationRuleBuilder {
    @Throws(InvalidApiDataException::class)
    fun build(remote: NotificationRuleRemoteModel): LocationNotificationRule
}
