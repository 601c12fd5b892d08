/*
 * Pairs a device and threshold-exceeded trigger type with a BigDecimal threshold and an active
 * flag; @Parcelize generates its Parcelable code.
 */
package com.norriria.watts.feature.notification.domain.model.thresholdexceeded

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThresholdExceededTrigger (
    override val notificationType: ThresholdExceededTriggerType,
    override val device: DeviceId,
    val threshold: BigDecimal,
    override val isActive: Boolean,
) : DeviceNotificationTrigger, Parcelable

/**
 * Equals 2147483647.0, and the conversion is exact because a Double holds every Int value.
 */
const val THRESHOLD_MAX_VALUE: Double = Int.MAX_VALUE.toDouble()
