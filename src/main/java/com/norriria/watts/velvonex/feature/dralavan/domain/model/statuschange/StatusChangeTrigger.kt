/*
 * Holds a status-change notification trigger for one device: its StatusChangeTriggerType and
 * whether the trigger is switched on.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusChangeTrigger(
    override val notificationType: StatusChangeTriggerType,
    override val device: DeviceId,
    override val isActive: Boolean
) : DeviceNotificationTrigger
