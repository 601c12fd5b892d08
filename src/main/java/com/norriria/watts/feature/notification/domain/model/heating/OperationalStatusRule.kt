/*
 * Parcelable data class pairing the operational-status type with a device and an active flag.
 * Equality compares all three fields, so a copy with isActive flipped is not equal to the
 * original.
 */
package com.norriria.watts.feature.notification.domain.model.heating

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationalStatusRule(
    override val notificationType: OperationalStatusRuleType,
    override val device: DeviceId,
    override val isActive: Boolean,
) : DeviceNotificationRule
