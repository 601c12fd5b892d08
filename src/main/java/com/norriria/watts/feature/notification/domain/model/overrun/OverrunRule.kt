/*
 * Holds a per-device overrun notification rule with a type, an active flag and a threshold.
 * Construction rejects any threshold outside the fixed VALID_THRESHOLDS list, and the companion
 * exposes that list along with its first entry as the default.
 */
package com.norriria.watts.feature.notification.domain.model.overrun

import android.os.Parcelable

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OverrunRule private constructor(
    override val notificationType: OverrunRuleType,
    override val device: DeviceId,
    val threshold: Int,
    override val isActive: Boolean
) : DeviceNotificationRule, Parcelable {

    init {
        // Membership is exact, so values between the listed steps, such as 0 or 15, make
        // construction throw an exception.
        if(threshold !in VALID_THRESHOLDS) {
            throw IllegalStateException("Threshold value not supported")
        }
    }

    companion object {
        @JvmStatic
        val VALID_THRESHOLDS: List<Int> = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            20, 30, 40, 50, 60, 70, 80, 90,
            100, 150, 200, 250, 300, 350, 400, 450, 500
        )

        fun getDefaultThreshold(): Int {
            return VALID_THRESHOLDS.first()
        }
    }
}
