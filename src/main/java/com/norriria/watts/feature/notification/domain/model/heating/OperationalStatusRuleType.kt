/*
 * Provides one daily operational-status rule type, available only for district heating devices.
 */
package com.norriria.watts.feature.notification.domain.model.heating

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.core.type.device.UtilityType

enum class OperationalStatusRuleType() : DeviceNotificationRuleType {
    DAILY;

    /**
     * Repeats the default checks and adds the district heating condition. A non-producing device
     * of another utility type with an active subscription gets false here, though the default
     * check would return true.
     */
    override fun isAvailableFor(device: Device) =
        !device.isProducing && device.subscriptions.firstOrNull { it.isActive } != null && device.type == UtilityType.DISTRICT_HEATING
}
