/*
 * Converts a stored device notification trigger row into a WaterTrigger domain model. Three water
 * alarm kinds are supported (burst, leakage and 24 hours of continuous flow), and each builds the
 * same model shape without a threshold.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType

internal class WaterRuleBuilder : DeviceNotificationBuilder {
    override fun build(entity: DeviceNotificationTriggerEntity): WaterTrigger {
        // Any trigger type other than the three water kinds throws an Exception that names the
        // rejected type.
        val type = when (entity.triggerType) {
            NotificationTriggerType.WATER_BURST -> WaterTriggerType.BURST
            NotificationTriggerType.WATER_LEAKAGE -> WaterTriggerType.LEAKAGE
            // The stored continuous-flow type maps to a domain value meaning flow never dropped to
            // zero consumption across 24 hours.
            NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW -> WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
            else -> throw Exception("Unsupported water rule type [${entity.triggerType}]")
        }

        // The result holds only the mapped type, the wrapped device id and the active flag.
        return WaterTrigger(
            notificationType = type,
            device = DeviceId(entity.deviceId),
            isActive = entity.isActive
        )
    }
}
