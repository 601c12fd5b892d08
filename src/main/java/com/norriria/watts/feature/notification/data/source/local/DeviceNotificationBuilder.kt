/*
 * Declares a single conversion from a stored DeviceNotificationTriggerEntity into the
 * DeviceNotificationTrigger domain model, which implementations supply.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger

interface DeviceNotificationBuilder {
    fun build(entity: DeviceNotificationTriggerEntity): DeviceNotificationTrigger
}
