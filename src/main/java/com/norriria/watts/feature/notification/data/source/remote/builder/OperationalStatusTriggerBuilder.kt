/*
 * Validates one heating operational status rule record and turns it into an
 * OperationalStatusTrigger for the record's device. The only accepted remote type is
 * HeatingOperationalDailyStatus, which maps to DAILY.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType

class OperationalStatusTriggerBuilder : DeviceNotificationBuilder {
    /**
     * Unlike the other device builders shown, this one checks deviceId up front, so a missing
     * device gives InvalidApiDataException rather than NullPointerException, and the id is then
     * passed on without !!. The checks run in this order: isActive, deviceId, then the rule type.
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        if (remote.deviceId == null) throw InvalidApiDataException("locationId field missing in notification response")

        // Any other rule type throws IllegalArgumentException, even one that a different builder
        // handles.
        val ruleType = when (remote.ruleType) {
            NotificationTriggerTypeRemote.HeatingOperationalDailyStatus -> OperationalStatusTriggerType.DAILY
            else -> throw IllegalArgumentException("Unsupported OperationalStatusRule notification type [${remote.ruleType.name}]")
        }

        return OperationalStatusTrigger(
            notificationType = ruleType,
            device = DeviceId(remote.deviceId),
            isActive = remote.isActive
        )
    }
}
