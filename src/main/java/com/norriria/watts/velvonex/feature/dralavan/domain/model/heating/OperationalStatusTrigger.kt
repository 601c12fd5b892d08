/*
 * Parcelable notification trigger that pairs an operational-status trigger type with a device and
 * an active flag, and implements DeviceNotificationTrigger through its overriding properties.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.heating

import android.os.Parcelable

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger

import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationalStatusTrigger(
    override val notificationType: OperationalStatusTriggerType,
    override val device: DeviceId,
    override val isActive: Boolean
) : DeviceNotificationTrigger, Parcelable
