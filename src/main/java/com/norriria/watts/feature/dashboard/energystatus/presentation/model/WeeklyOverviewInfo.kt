/*
 * Holds weekend and weekday part-of-day overviews, both empty unless given.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

data class WeeklyOverviewInfo(
    val weekendDayOverview: List<DayOverview> = emptyList(),
    val weekdayDayOverview: List<DayOverview> = emptyList()
)
