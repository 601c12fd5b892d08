/*
 * Maps a consumption status to a color resource ID for display, so screens share one
 * status-to-color scheme.
 */
package com.norriria.watts.util

import androidx.annotation.ColorRes
import com.norriria.watts.R
import com.norriria.watts.core.consumption.ConsumptionStatus

object ConsumptionUtils {

    @ColorRes
    fun getConsumptionColorFromStatus(consumptionStatus: ConsumptionStatus): Int {
        // The when has no else branch, so adding a status makes this fail to compile until that
        // status gets a color.
        return when (consumptionStatus) {
            ConsumptionStatus.MissingForecast, ConsumptionStatus.MissingValue -> {
                R.color.colorGray
            }
            ConsumptionStatus.Bad -> {
                R.color.colorPrimary
            }
            ConsumptionStatus.Average -> {
                R.color.colorOrange
            }
            ConsumptionStatus.Good -> {
                R.color.colorGreen
            }
        }
    }
}
