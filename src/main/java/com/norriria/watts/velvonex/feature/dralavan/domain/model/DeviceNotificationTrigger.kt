/*
 * Device-bound trigger that narrows its type to the device kind and adds the device id the use
 * case observes.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.core.type.device.DeviceId

interface DeviceNotificationTrigger : BaseNotificationTrigger {
    val device: DeviceId

    override val notificationType: DeviceNotificationTriggerType
    override val isActive: Boolean
}
