package com.norriria.watts.feature.valtanex.ui.dashboard

const val DEFAULT_MAX_CURRENT_FOR_L_PHASE = 25.0

fun isCurrentLStatusOk(currentCurrent: Double?, currentMax: Double = DEFAULT_MAX_CURRENT_FOR_L_PHASE): Boolean {
    // Null counts as Double.MIN_VALUE, the smallest positive double, so it passes for any positive
    // max.
    return (currentCurrent ?: Double.MIN_VALUE) <= currentMax
}
