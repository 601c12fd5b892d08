/*
 * Holds a water notification trigger for one device, with its WaterTriggerType and active flag,
 * made Parcelable through Parcelize.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.water

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaterTrigger(
    override val notificationType: WaterTriggerType,
    override val device: DeviceId,
    override val isActive: Boolean
) : DeviceNotificationTrigger
