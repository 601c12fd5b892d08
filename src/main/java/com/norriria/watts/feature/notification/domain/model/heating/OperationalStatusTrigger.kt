/*
 * Immutable trigger linking an operational status notification type to one device with an on/off
 * flag, parcelable so Android can pass it between components.
 */
package com.norriria.watts.feature.notification.domain.model.heating

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationalStatusTrigger(
    override val notificationType: OperationalStatusTriggerType,
    override val device: DeviceId,
    override val isActive: Boolean,
) : DeviceNotificationTrigger, Parcelable {
    /**
     * Prints all three properties in the same shape a data class would generate.
     */
    override fun toString(): String {
        return "OperationalStatusTrigger(notificationType=$notificationType, device=$device, isActive=$isActive)"
    }
}
