/*
 * Parcelable device notification trigger for an overrun type that also carries an integer
 * threshold, which is accepted only from a fixed list of values.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun

import android.os.Parcelable

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger

import kotlinx.parcelize.Parcelize

@Parcelize
data class OverrunTrigger(
    override val notificationType: OverrunTriggerType,
    override val device: DeviceId,
    val threshold: Int,
    override val isActive: Boolean
) : DeviceNotificationTrigger, Parcelable {
    init {
        // check throws IllegalStateException whenever the constructor runs, including through
        // copy(), so a threshold such as 0 or 15 is rejected.
        check(threshold in VALID_THRESHOLDS) { "Threshold value not supported" }
    }

    companion object {
        @JvmStatic
        val VALID_THRESHOLDS: List<Int> = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            20, 30, 40, 50, 60, 70, 80, 90, 100,
            150, 200, 250, 300, 350, 400, 450, 500
        )
    }
}
