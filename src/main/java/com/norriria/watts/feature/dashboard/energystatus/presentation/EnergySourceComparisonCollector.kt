/*
 * Converts each comparison model with toEnergySourceComparison and forwards the result to the
 * wrapped collector, keeping null as null. EnergySourceComparisonFlow creates one for each
 * collection.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySourceComparison
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.toEnergySourceComparison

import kotlinx.coroutines.flow.FlowCollector

class EnergySourceComparisonCollector(
    private val collector: FlowCollector<EnergySourceComparison?>
): FlowCollector<MeasuredEnergySourceComparisonModel?> {
    override suspend fun emit(value: MeasuredEnergySourceComparisonModel?) {
        // Emission suspends until the downstream collector has handled the value.
        collector.emit(value?.toEnergySourceComparison())
    }
}
