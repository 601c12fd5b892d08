/*
 * Rounds to Int, giving null where rounding throws, and takes the largest non-null value of
 * several.
 */
package com.norriria.watts.core.common.extensions

import kotlin.math.roundToInt

fun Double.roundToIntOrNull(): Int? = try {
    // Only NaN makes roundToInt throw; out-of-range values clamp to the Int bounds.
    roundToInt()
} catch (cause: Exception) {
    null
}

fun Float.roundToIntOrNull(): Int? = try {
    roundToInt()
} catch (cause: Exception) {
    null
}

fun <T: Comparable<T>> maxOrNull(vararg values: T?): T? {
    // Null when no values are given or all are null.
    return values.filterNotNull().takeIf { it.isNotEmpty() }?.maxOrNull()
}
