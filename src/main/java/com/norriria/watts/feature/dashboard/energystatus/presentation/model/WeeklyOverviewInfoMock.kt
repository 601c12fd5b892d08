/*
 * Supplies fixed sample weekly data with four DayOverview entries per list, one per part of day in
 * Morning, Noon, Evening, Night order, each with a status and a scale level from 1 to 3.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.domain.PartOfDay

object WeeklyOverviewInfoMock {
    /**
     * The getter returns a fresh WeeklyOverviewInfo on every read, with the weekend list passed
     * first to match the constructor.
     */
    val weeklyOverview: WeeklyOverviewInfo
        get() = WeeklyOverviewInfo(
            weekendDayOverview = listOf(
                DayOverview(PartOfDay.Morning, ConsumptionStatus.Good, 1),
                DayOverview(PartOfDay.Noon, ConsumptionStatus.Bad, 2),
                DayOverview(PartOfDay.Evening, ConsumptionStatus.Good, 1),
                DayOverview(PartOfDay.Night, ConsumptionStatus.Average, 2)
            ),
            weekdayDayOverview = listOf(
                DayOverview(PartOfDay.Morning, ConsumptionStatus.Bad, 3),
                DayOverview(PartOfDay.Noon, ConsumptionStatus.Average, 2),
                DayOverview(PartOfDay.Evening, ConsumptionStatus.Good, 2),
                DayOverview(PartOfDay.Night, ConsumptionStatus.Bad, 3)
            )
        )
}
