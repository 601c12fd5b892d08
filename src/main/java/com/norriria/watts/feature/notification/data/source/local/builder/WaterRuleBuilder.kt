/*
 * Maps a water-related device trigger row into a WaterTrigger, choosing among three water trigger
 * kinds by the row's triggerType.
 */
package com.norriria.watts.feature.notification.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType

internal class WaterRuleBuilder : DeviceNotificationBuilder {

    /**
     * Burst and leakage map by name, while WATER_24_HOURS_OF_CONTINUOUS_FLOW maps to
     * CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION. Any other type throws an Exception before a
     * WaterTrigger is built, and only the device id and active flag are read.
     */
    override fun build(entity: DeviceNotificationTriggerEntity) = WaterTrigger(
        notificationType = when(entity.triggerType) {
            NotificationTriggerType.WATER_BURST -> WaterTriggerType.BURST
            NotificationTriggerType.WATER_LEAKAGE -> WaterTriggerType.LEAKAGE
            NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW -> WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
            else -> throw Exception("Unsupported water rule type [${entity.triggerType}]")
        },
        device = DeviceId(entity.deviceId),
        isActive = entity.isActive
    )
}
