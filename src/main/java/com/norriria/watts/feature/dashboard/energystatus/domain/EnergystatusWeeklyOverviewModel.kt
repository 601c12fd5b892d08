/*
 * Holds one week rating for each of eight slots: morning, noon, evening and night, on weekdays and
 * on weekends.
 */
package com.norriria.watts.feature.dashboard.energystatus.domain

data class EnergystatusWeeklyOverviewModel(
    val weekdayMorning: EnergystatusWeek,
    val weekdayNoon: EnergystatusWeek,
    val weekdayEvening: EnergystatusWeek,
    val weekdayNight: EnergystatusWeek,
    val weekendMorning: EnergystatusWeek,
    val weekendNoon: EnergystatusWeek,
    val weekendEvening: EnergystatusWeek,
    val weekendNight: EnergystatusWeek
)
