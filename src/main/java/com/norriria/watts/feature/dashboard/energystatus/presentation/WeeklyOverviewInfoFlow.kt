/*
 * Maps a flow of weekly overview domain models to WeeklyOverviewInfo values. Each collect call
 * collects the source once through a new WeeklyOverviewInfoCollector.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeeklyOverviewModel
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.WeeklyOverviewInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeeklyOverviewInfoFlow(private val flow: Flow<EnergystatusWeeklyOverviewModel?>): Flow<WeeklyOverviewInfo?> {
    override suspend fun collect(collector: FlowCollector<WeeklyOverviewInfo?>) {
        flow.collect(WeeklyOverviewInfoCollector(collector))
    }
}
