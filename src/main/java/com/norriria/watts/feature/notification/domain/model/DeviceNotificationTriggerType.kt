/*
 * Device trigger types, whose default check allows a trigger only for a device that is not
 * producing and has at least one active subscription.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.feature.user.domain.model.Device

interface DeviceNotificationTriggerType : BaseNotificationTriggerType {
    fun isAvailableFor(device: Device): Boolean {
        if (device.isProducing) {
            return false
        }

        return device.subscriptions.firstOrNull { it.isActive } != null
    }
}
