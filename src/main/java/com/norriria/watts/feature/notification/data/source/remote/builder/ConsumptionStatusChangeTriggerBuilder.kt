/*
 * Validates one consumption status change rule record and turns it into a StatusChangeTrigger for
 * the record's device. The change-to-yellow remote type maps to GREEN_TO_YELLOW and the
 * change-to-red type maps to YELLOW_TO_RED.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType

class ConsumptionStatusChangeTriggerBuilder : DeviceNotificationBuilder {
    /**
     * Only isActive is checked up front. An unsupported rule type throws IllegalArgumentException
     * and a missing deviceId throws NullPointerException; neither is InvalidApiDataException.
     * Example: an inactive ConsumptionStatusChangeToRed record becomes
     * StatusChangeTrigger(YELLOW_TO_RED, its device, false).
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")

        val ruleType = when (remote.ruleType) {
            NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow -> StatusChangeTriggerType.GREEN_TO_YELLOW
            NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed -> StatusChangeTriggerType.YELLOW_TO_RED
            else -> throw IllegalArgumentException("Unsupported ConsumptionStatusChange notification type [${remote.ruleType.name}]")
        }

        // No threshold is read, because this trigger carries only the type, the device and the
        // enabled flag.
        return StatusChangeTrigger(
            notificationType = ruleType,
            device = DeviceId(remote.deviceId!!),
            isActive = remote.isActive
        )
    }
}
