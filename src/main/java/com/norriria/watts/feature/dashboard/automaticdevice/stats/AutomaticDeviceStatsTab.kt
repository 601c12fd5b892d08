package com.norriria.watts.feature.dashboard.automaticdevice.stats

/**
 * Indices run 0–3 in declaration order, matching each constant's ordinal.
 */
enum class AutomaticDeviceStatsTab(val index: Int) {
    DAILY_FRAGMENT(0),
    MONTHLY_FRAGMENT(1),
    QUARTERLY_FRAGMENT(2),
    YEARLY_FRAGMENT(3),
}
