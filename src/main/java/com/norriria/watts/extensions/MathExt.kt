/*
 * Rounds Double and Float to Int, returning null whenever rounding throws, as for NaN.
 */
package com.norriria.watts.extensions

import kotlin.math.roundToInt

fun Double.roundToIntOrNull(): Int? {
    return try {
        roundToInt()
    } catch (e: Exception) { null }
}

fun Float.roundToIntOrNull(): Int? {
    return try {
        roundToInt()
    } catch (e: Exception) { null }
}
