/*
 * Wraps the per-target totals shown in the chart legend and exposes one getter per target; each
 * getter uses getValue, so the map must hold all three targets.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance

@Immutable
data class ChartLegendData(
    val consumptionsMap: Map<DailyPerformance.Target, Long>
) {
    val communitySaving: Long get() = consumptionsMap.getValue(DailyPerformance.Target.HOMEGRID)
    val prosumerSaving: Long get() = consumptionsMap.getValue(DailyPerformance.Target.PROSUMER)
    val consumerSaving: Long get() = consumptionsMap.getValue(DailyPerformance.Target.CONSUMER)
}
