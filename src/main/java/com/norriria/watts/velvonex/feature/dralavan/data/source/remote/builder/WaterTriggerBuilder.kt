/*
 * Turns a remote water rule into a device WaterTrigger, checking isActive and mapping one of three
 * water rule types.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType

/**
 * Builder that handles building [WaterTrigger] based on
 * remote notifications event type. Throws in case of mandatory fields missing in data
 */
class WaterTriggerBuilder : DeviceNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        // Only isActive is validated. deviceId is forced with !! below, so a null one throws
        // NullPointerException, which the device listing also catches before dropping the item.
        if (remote.isActive == null) {
            throw InvalidApiDataException("isActive field missing in notification response")
        }

        // Burst maps to BURST, leakage maps to LEAKAGE, and the 24-hour continuous-flow rule maps
        // to CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION. Other rule types throw
        // IllegalArgumentException.
        val type = when (remote.ruleType) {
            NotificationTriggerTypeRemote.WaterExcessiveFlowBurst -> {
                WaterTriggerType.BURST
            }
            NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage -> {
                WaterTriggerType.LEAKAGE
            }
            NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption -> {
                WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
            }
            else -> {
                throw IllegalArgumentException(
                    "Unsupported Water notification type [${remote.ruleType.name}]"
                )
            }
        }
        // No threshold is read; the trigger carries only the type, device and isActive.
        return WaterTrigger(
            notificationType = type,
            device = DeviceId(remote.deviceId!!),
            isActive = remote.isActive!!
        )
    }
}
