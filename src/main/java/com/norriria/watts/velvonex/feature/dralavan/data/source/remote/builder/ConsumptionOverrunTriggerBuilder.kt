/*
 * Turns a remote consumption-overrun rule into an OverrunTrigger, checking required fields first
 * and then mapping the rule type. The data source catches whatever build throws and drops that
 * item.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType

/**
 * Builder that handles building [OverrunTrigger] based on
 * remote notifications event type. Throws in case of mandatory fields missing in data
 */
class ConsumptionOverrunTriggerBuilder : DeviceNotificationBuilder {
    /**
     * isActive and thresholdPercentage must be present, or InvalidApiDataException is thrown.
     * deviceId is not checked, so a null one fails at the !! below with a NullPointerException.
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        if (remote.isActive == null) {
            throw InvalidApiDataException("isActive field missing in notification response")
        }
        if (remote.thresholdPercentage == null) {
            throw InvalidApiDataException("thresholdPercentage field missing in notification response")
        }

        // Only the two overrun rule types map: daily to DAILY and period to QUARTERLY. Any other
        // type registered under this builder throws IllegalArgumentException, which @Throws does
        // not declare.
        val type = when (remote.ruleType) {
            NotificationTriggerTypeRemote.DailyConsumptionOverrun -> {
                OverrunTriggerType.DAILY
            }
            NotificationTriggerTypeRemote.PeriodConsumptionOverrun -> {
                OverrunTriggerType.QUARTERLY
            }
            else -> {
                throw IllegalArgumentException(
                    "Unsupported ConsumptionOverrun notification type [${remote.ruleType.name}]"
                )
            }
        }
        // The !! on isActive and thresholdPercentage cannot fail after the checks above.
        return OverrunTrigger(
            notificationType = type,
            device = DeviceId(remote.deviceId!!),
            threshold = remote.thresholdPercentage!!,
            isActive = remote.isActive!!
        )
    }
}
