/*
 * Turns a remote threshold-exceeded rule into a ThresholdExceededTrigger. It validates isActive
 * and consumptionThreshold before mapping the daily or hourly rule type.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType

/**
 * Builder that handles building [ThresholdExceededTrigger] based on
 * remote notifications event type. Throws in case of mandatory fields missing in data
 */
class ConsumptionThresholdExceededTriggerBuilder : DeviceNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        // isActive and consumptionThreshold must both be non-null. deviceId is not checked, and a
        // null one throws NullPointerException at the !! below.
        if (remote.isActive == null) {
            throw InvalidApiDataException("isActive field missing in notification response")
        }
        if (remote.consumptionThreshold == null) {
            throw InvalidApiDataException("thresholdPercentage field missing in notification response")
        }

        // DailyThresholdExceeded maps to DAILY and HourlyThresholdExceeded to HOURLY, so an hourly
        // rule becomes an HOURLY trigger. Any other rule type throws IllegalArgumentException,
        // which the data source logs before dropping the item.
        val type = when (remote.ruleType) {
            NotificationTriggerTypeRemote.DailyThresholdExceeded -> {
                ThresholdExceededTriggerType.DAILY
            }
            NotificationTriggerTypeRemote.HourlyThresholdExceeded -> {
                ThresholdExceededTriggerType.HOURLY
            }
            else -> {
                throw IllegalArgumentException(
                    "Unsupported ConsumptionOverrun notification type [${remote.ruleType.name}]"
                )
            }
        }
        // consumptionThreshold is passed without !!, relying on the smart cast after the null
        // check above.
        return ThresholdExceededTrigger(
            notificationType = type,
            device = DeviceId(remote.deviceId!!),
            threshold = remote.consumptionThreshold,
            isActive = remote.isActive!!
        )
    }
}
