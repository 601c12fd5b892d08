/*
 * Declares a single conversion from a stored LocationNotificationTriggerEntity into the
 * LocationNotificationTrigger domain model, which implementations must supply.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger

interface LocationNotificationBuilder {
    fun build(entity: LocationNotificationTriggerEntity): LocationNotificationTrigger
}
