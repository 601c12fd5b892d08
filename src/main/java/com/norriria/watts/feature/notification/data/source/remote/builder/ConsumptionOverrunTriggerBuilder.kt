/*
 * Validates one consumption overrun rule record and produces an OverrunTrigger for the record's
 * device, carrying the record's threshold percentage and enabled flag. The remote daily type maps
 * to DAILY and the period type maps to QUARTERLY. Malformed or unsupported records throw, and the
 * caller decides whether to drop them.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType

/**
 * Converts a consumption overrun rule from the backend into an [OverrunTrigger] that specifies a device.
 */
class ConsumptionOverrunTriggerBuilder : DeviceNotificationBuilder {
    /**
     * Checks run in this order: isActive, then thresholdPercentage, then the rule type, and
     * finally deviceId through !! while the trigger is built. Example: an active
     * PeriodConsumptionOverrun record for device d1 with threshold 80 becomes
     * OverrunTrigger(QUARTERLY, DeviceId(d1), 80, true).
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        if (remote.thresholdPercentage == null) throw InvalidApiDataException("thresholdPercentage field missing in notification response")

        // Any other remote type throws IllegalArgumentException, which @Throws does not declare.
        val ruleType = when (remote.ruleType) {
            NotificationTriggerTypeRemote.DailyConsumptionOverrun -> OverrunTriggerType.DAILY
            NotificationTriggerTypeRemote.PeriodConsumptionOverrun -> OverrunTriggerType.QUARTERLY
            else -> throw IllegalArgumentException("Unsupported ConsumptionOverrun notification type [${remote.ruleType.name}]")
        }

        // The null checks above let thresholdPercentage and isActive be passed as non-null values;
        // a missing deviceId throws NullPointerException from !!.
        return OverrunTrigger(
            notificationType = ruleType,
            device = DeviceId(remote.deviceId!!),
            threshold = remote.thresholdPercentage,
            isActive = remote.isActive
        )
    }
}
