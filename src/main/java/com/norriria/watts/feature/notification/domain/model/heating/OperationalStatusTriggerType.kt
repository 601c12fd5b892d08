package com.norriria.watts.feature.notification.domain.model.heating

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.core.type.device.UtilityType

enum class OperationalStatusTriggerType : DeviceNotificationTriggerType {
    DAILY;

    /** Only district heating devices qualify, on top of the default checks. */
    override fun isAvailableFor(device: Device): Boolean =
        super.isAvailableFor(device) && device.type == UtilityType.DISTRICT_HEATING
}
