package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.core.type.device.DeviceId

sealed interface DeviceNotificationTrigger : BaseNotificationTrigger {
    val device: DeviceId

    /**
     * Narrows the return type so device callers need no cast.
     */
    override fun getNotificationType(): DeviceNotificationTriggerType
    override fun isActive(): Boolean
}
