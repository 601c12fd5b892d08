/*
 * Stores whether one status-change notification kind is switched on for one device; @Parcelize
 * generates the Parcelable code, so a rule can travel in Android Parcels.
 */
package com.norriria.watts.feature.notification.domain.model.statuschange

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatusChangeRule(
    override val notificationType: StatusChangeRuleType,
    override val device: DeviceId,
    override val isActive: Boolean
): DeviceNotificationRule
