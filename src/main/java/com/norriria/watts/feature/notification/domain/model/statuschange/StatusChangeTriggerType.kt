/*
 * Device triggers for a status step: green to yellow, or yellow to red.
 */
package com.norriria.watts.feature.notification.domain.model.statuschange

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType

enum class StatusChangeTriggerType : DeviceNotificationTriggerType {
    GREEN_TO_YELLOW,
    YELLOW_TO_RED
}
