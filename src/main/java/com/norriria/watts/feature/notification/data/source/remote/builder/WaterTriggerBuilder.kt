/*
 * Validates one water alert rule record and turns it into a WaterTrigger for the record's device.
 * The excessive-flow leakage, excessive-flow burst and continuous
 * 24-hours-without-zero-consumption remote types each map to the matching domain type.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType

class WaterTriggerBuilder : DeviceNotificationBuilder {
    /**
     * Only isActive is checked up front. Other rule types throw IllegalArgumentException, and a
     * missing deviceId throws NullPointerException from !! below. Example: an active
     * WaterExcessiveFlowBurst record becomes WaterTrigger(BURST, its device, true).
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")

        val ruleType = when (remote.ruleType) {
            NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage -> WaterTriggerType.LEAKAGE
            NotificationTriggerTypeRemote.WaterExcessiveFlowBurst -> WaterTriggerType.BURST
            NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption -> WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
            else -> throw IllegalArgumentException("Unsupported Water notification type [${remote.ruleType.name}]")
        }

        return WaterTrigger(
            notificationType = ruleType,
            device = DeviceId(remote.deviceId!!),
            isActive = remote.isActive
        )
    }
}
