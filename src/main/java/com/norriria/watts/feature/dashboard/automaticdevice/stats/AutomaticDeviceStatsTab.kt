/*
 * Four stats tabs from daily to yearly, each with a position index and a string-resource title
 * chosen per constant.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import com.norriria.watts.R

/**
 * Each index equals the constant's ordinal, so tab positions follow declaration order.
 */
enum class AutomaticDeviceStatsTab(val index: Int) {
    DAILY_FRAGMENT(0),
    MONTHLY_FRAGMENT(1),
    QUARTERLY_FRAGMENT(2),
    YEARLY_FRAGMENT(3);

    /** The tab's title. */
    val title: Int
        get() = when (this) {
            DAILY_FRAGMENT -> R.string.stats_tab_day
            MONTHLY_FRAGMENT -> R.string.stats_tab_month
            QUARTERLY_FRAGMENT -> R.string.stats_tab_quarter
            YEARLY_FRAGMENT -> R.string.stats_tab_year
        }
}
