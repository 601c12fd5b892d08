/*
 * Device trigger for overrun notifications with a numeric threshold, which the constructor only
 * accepts from a fixed list of supported values.
 */
package com.norriria.watts.feature.notification.domain.model.overrun

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OverrunTrigger(
    override val notificationType: OverrunTriggerType,
    override val device: DeviceId,
    val threshold: Int,
    override val isActive: Boolean,
) : DeviceNotificationTrigger, Parcelable {
    override fun toString(): String {
        return "OverrunTrigger(notificationType=$notificationType, device=$device, threshold=$threshold, isActive=$isActive)"
    }

    /**
     * Runs on every construction. For example, threshold 15 falls between 10 and 20, is not in the
     * list, and throws IllegalStateException.
     */
    init {
        check(threshold in VALID_THRESHOLDS) { "Threshold value not supported" }
    }
    companion object {
        @JvmStatic
        val VALID_THRESHOLDS: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200, 250, 300, 350, 400, 450, 500)

        /**
         * Resolves to 1, the list's first and smallest entry.
         */
        val defaultThreshold: Int get() = VALID_THRESHOLDS.first()
    }
}
