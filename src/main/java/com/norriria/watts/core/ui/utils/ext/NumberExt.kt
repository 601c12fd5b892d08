package com.norriria.watts.core.ui.utils.ext

import androidx.annotation.IntRange
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * The "," flag adds grouping separators for the default locale. For example, 1234.5 with 1 decimal
 * gives "1,234.5", and -0.004 with 2 decimals gives "0.00".
 */
fun Double.roundToString(
    @IntRange(from = 0) decimals: Int
) = "%,.${decimals}f".format(
    // Small negative values that round to zero are shown as 0 instead of -0
    if (this < 0.0 && (10.0.pow(decimals) * this).roundToLong() == 0L) {
        0.0
    } else {
        this
    }
)
