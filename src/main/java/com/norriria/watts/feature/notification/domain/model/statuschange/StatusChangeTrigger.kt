/*
 * Describes one device's status-change notification trigger: its type, target device and active
 * flag, fulfilling DeviceNotificationTrigger and made Parcelable by @Parcelize.
 */
package com.norriria.watts.feature.notification.domain.model.statuschange

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusChangeTrigger(
    override val notificationType: StatusChangeTriggerType,
    override val device: DeviceId,
    override val isActive: Boolean
) : DeviceNotificationTrigger, Parcelable
