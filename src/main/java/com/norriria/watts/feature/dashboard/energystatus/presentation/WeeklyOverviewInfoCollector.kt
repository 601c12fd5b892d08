/*
 * Turns each weekly overview domain model into WeeklyOverviewInfo with toWeeklyOverviewInfo before
 * handing it to the wrapped collector, keeping null as null. WeeklyOverviewInfoFlow supplies one
 * per collection.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeeklyOverviewModel
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.WeeklyOverviewInfo
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.toWeeklyOverviewInfo

import kotlinx.coroutines.flow.FlowCollector

class WeeklyOverviewInfoCollector(
    private val collector: FlowCollector<WeeklyOverviewInfo?>
): FlowCollector<EnergystatusWeeklyOverviewModel?> {
    override suspend fun emit(value: EnergystatusWeeklyOverviewModel?) {
        collector.emit(value?.toWeeklyOverviewInfo())
    }
}
