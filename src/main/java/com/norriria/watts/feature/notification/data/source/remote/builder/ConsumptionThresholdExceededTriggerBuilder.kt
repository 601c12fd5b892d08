/*
 * Validates one consumption threshold rule record and turns it into a ThresholdExceededTrigger for
 * the record's device, carrying the record's consumptionThreshold and enabled flag. The remote
 * daily and hourly types map to DAILY and HOURLY.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType

class ConsumptionThresholdExceededTriggerBuilder : DeviceNotificationBuilder {
    /**
     * isActive and consumptionThreshold are required and are checked in that order, and each
     * missing value throws InvalidApiDataException. Any other rule type throws
     * IllegalArgumentException, and a missing deviceId throws NullPointerException from !! below.
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        if (remote.consumptionThreshold == null) throw InvalidApiDataException("thresholdPercentage field missing in notification response")

        val ruleType = when (remote.ruleType) {
            NotificationTriggerTypeRemote.DailyThresholdExceeded -> ThresholdExceededTriggerType.DAILY
            NotificationTriggerTypeRemote.HourlyThresholdExceeded -> ThresholdExceededTriggerType.HOURLY
            else -> throw IllegalArgumentException("Unsupported ConsumptionOverrun notification type [${remote.ruleType.name}]")
        }

        // The threshold value is copied unchanged. Example: an active HourlyThresholdExceeded
        // record becomes ThresholdExceededTrigger(HOURLY, its device, its consumptionThreshold,
        // true).
        return ThresholdExceededTrigger(
            notificationType = ruleType,
            device = DeviceId(remote.deviceId!!),
            threshold = remote.consumptionThreshold,
            isActive = remote.isActive
        )
    }
}
