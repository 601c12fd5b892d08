/*
 * Forwards only the total consumption of each comparison model to the wrapped collector, or null
 * for a null model. TotalConsumptionFlow wraps each collector in one.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

import kotlinx.coroutines.flow.FlowCollector

class TotalConsumptionCollector(
    private val collector: FlowCollector<MeasuredUnit?>
): FlowCollector<MeasuredEnergySourceComparisonModel?> {
    override suspend fun emit(value: MeasuredEnergySourceComparisonModel?) {
        collector.emit(value?.totalConsumption)
    }
}
