/*
 * Water notification rule value: its type, target device and on/off flag, parcelable through the
 * @Parcelize-generated code.
 */
package com.norriria.watts.feature.notification.domain.model.water

import android.os.Parcelable

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId

import kotlinx.android.parcel.Parcelize

/**
 * Equality and parceling both use all three constructor properties.
 */
@Parcelize
data class WaterRule(
    override val notificationType: WaterRuleType,
    override val device: DeviceId,
    override val isActive: Boolean
) : DeviceNotificationRule, Parcelable
