/*
 * Device notification triggers for status moves from green to yellow and from yellow to red.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange

import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType

enum class StatusChangeTriggerType : DeviceNotificationTriggerType {
    GREEN_TO_YELLOW, YELLOW_TO_RED
}
