/*
 * Records a water notification trigger for one device, with its type and active flag, implementing
 * DeviceNotificationTrigger and made Parcelable via @Parcelize.
 */
package com.norriria.watts.feature.notification.domain.model.water

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaterTrigger(
    override val notificationType: WaterTriggerType,
    override val device: DeviceId,
    override val isActive: Boolean
) : DeviceNotificationTrigger, Parcelable
