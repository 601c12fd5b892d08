/*
 * A device trigger narrows the trigger type to DeviceNotificationTriggerType and adds the id of
 * the device it belongs to.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.core.type.device.DeviceId

interface DeviceNotificationTrigger : BaseNotificationTrigger {

    override val notificationType: DeviceNotificationTriggerType
    val device: DeviceId
    override val isActive: Boolean
}
