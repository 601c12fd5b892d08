package com.norriria.watts.util

import kotlin.math.roundToInt

object ValueToPercentsConverter {
    /**
     * Calculates the relative position of 'mean' within the range [min, max]
     * expressed as a percentage.
     *
     * @param mean The position value to check.
     * @param max The maximum value of the range.
     * @param min The minimum value of the range.
     * @return The percentage representing the position of 'mean', never below 0.
     */
    fun pointInRangeToPercents(mean: Double, max: Double, min: Double): Double {
        // Example: mean 15, min 10, max 20 gives 50. A mean below min gives 0, but one above max
        // is not capped at 100.
        val fullRange = max - min
        // Avoid divide by zero if min and max are the same
        return if (fullRange == 0.0) 0.0 else Math.max(0.0, mean - min) / fullRange * 100
    }

    /**
     * Example: 1 of 3 gives 33.
     */
    fun percentageFromTotal(observedValue: Double, total: Double): Int {
        if (total == 0.0) return 0

        val percentage = (observedValue / total) * 100

        // roundToInt throws on NaN, so NaN results from NaN inputs return 0 instead.
        if (percentage.isNaN()) return 0

        return percentage.roundToInt()
    }
}
