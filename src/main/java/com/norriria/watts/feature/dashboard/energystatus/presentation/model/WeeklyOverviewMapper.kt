/*
 * Maps the domain weekly overview to the presentation model: each of its eight EnergystatusWeek
 * values becomes a DayOverview tagged with its part of day, split into weekday and weekend lists
 * of four.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeek
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeekScale
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeeklyOverviewModel
import com.norriria.watts.feature.dashboard.energystatus.domain.PartOfDay

/**
 * Status follows the subclass. Only Average, Bad and Good carry a scale to read. For example, Bad
 * with scale Three gives status Bad and scale 3.
 */
fun EnergystatusWeek.toDayOverview(day: PartOfDay) =
    DayOverview(
        partOfDay = day,
        status = when (this) {
            is EnergystatusWeek.Average -> ConsumptionStatus.Average
            is EnergystatusWeek.Bad -> ConsumptionStatus.Bad
            is EnergystatusWeek.Good -> ConsumptionStatus.Good
            is EnergystatusWeek.MissingData -> ConsumptionStatus.MissingValue
        },
        scale = when (this) {
            is EnergystatusWeek.Average -> scale.toScaleLevel()
            is EnergystatusWeek.Bad -> scale.toScaleLevel()
            is EnergystatusWeek.Good -> scale.toScaleLevel()
            // MissingData has no scale, so 0 sits below the 1 to 3 range that real levels map to.
            EnergystatusWeek.MissingData -> 0
        }
    )

fun EnergystatusWeekScale.toScaleLevel() =
    when(this) {
        EnergystatusWeekScale.One -> 1
        EnergystatusWeekScale.Two -> 2
        EnergystatusWeekScale.Three -> 3
    }

fun EnergystatusWeeklyOverviewModel.toWeeklyOverviewInfo(): WeeklyOverviewInfo {
    val weekdayDayOverview = listOf(
        weekdayMorning.toDayOverview(PartOfDay.Morning),
        weekdayNoon.toDayOverview(PartOfDay.Noon),
        weekdayEvening.toDayOverview(PartOfDay.Evening),
        weekdayNight.toDayOverview(PartOfDay.Night)
    )
    val weekendDayOverview = listOf(
        weekendMorning.toDayOverview(PartOfDay.Morning),
        weekendNoon.toDayOverview(PartOfDay.Noon),
        weekendEvening.toDayOverview(PartOfDay.Evening),
        weekendNight.toDayOverview(PartOfDay.Night)
    )

    // Arguments are positional: weekend first, then weekday, matching the WeeklyOverviewInfo
    // constructor order.
    return WeeklyOverviewInfo(
        weekendDayOverview,
        weekdayDayOverview
    )
}
