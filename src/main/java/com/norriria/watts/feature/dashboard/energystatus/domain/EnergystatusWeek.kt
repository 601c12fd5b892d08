/*
 * Rates one week slot as good, average or bad, each with a scale, or marks its data as missing.
 */
package com.norriria.watts.feature.dashboard.energystatus.domain

sealed class EnergystatusWeek {
    class Good(val scale: EnergystatusWeekScale) : EnergystatusWeek()
    class Average(val scale: EnergystatusWeekScale) : EnergystatusWeek()
    class Bad(val scale: EnergystatusWeekScale) : EnergystatusWeek()
    object MissingData : EnergystatusWeek()
}
