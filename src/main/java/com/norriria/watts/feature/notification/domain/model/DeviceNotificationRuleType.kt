/*
 * Rule types that can be attached to devices.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.feature.user.domain.model.Device

interface DeviceNotificationRuleType : BaseNotificationRuleType {
    /**
     * Returns true only if the device is not producing and at least one subscription is active.
     */
    fun isAvailableFor(device: Device): Boolean = !device.isProducing && device.subscriptions.firstOrNull { it.isActive } != null
}
