/*
 * Turns a remote consumption-status-change rule into a StatusChangeTrigger. It checks isActive,
 * maps the rule type and wraps the device id in DeviceId.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType

/**
 * Builder that handles building [StatusChangeTrigger] based on
 * remote notifications event type. Throws in case of mandatory fields missing in data
 */
class ConsumptionStatusChangeTriggerBuilder : DeviceNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        // Only isActive is validated. A null deviceId reaches the !! below and throws
        // NullPointerException instead of InvalidApiDataException.
        if (remote.isActive == null) {
            throw InvalidApiDataException("isActive field missing in notification response")
        }

        // ToYellow maps to GREEN_TO_YELLOW and ToRed maps to YELLOW_TO_RED. Every other rule type
        // throws IllegalArgumentException, so getDralaVanForDevice logs and drops that item.
        val type = when (remote.ruleType) {
            NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow -> {
                StatusChangeTriggerType.GREEN_TO_YELLOW
            }
            NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed -> {
                StatusChangeTriggerType.YELLOW_TO_RED
            }
            else -> {
                throw IllegalArgumentException(
                    "Unsupported ConsumptionStatusChange notification type [${remote.ruleType.name}]"
                )
            }
        }

        // No threshold is read for status changes; only the type, device and isActive are carried
        // over.
        return StatusChangeTrigger(
            notificationType = type,
            device = DeviceId(remote.deviceId!!),
            isActive = remote.isActive!!
        )
    }
}
