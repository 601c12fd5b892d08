/*
 * Device trigger type whose default availability check just delegates to the imported shouldNotify
 * with the given device.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.feature.user.domain.model.Device
import notifications.shouldNotify

interface DeviceNotificationTriggerType : BaseNotificationTriggerType {
    fun isAvailableFor(device: Device): Boolean = shouldNotify(device)
}
