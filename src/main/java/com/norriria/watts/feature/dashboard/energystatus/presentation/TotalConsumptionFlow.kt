/*
 * Narrows a comparison-model flow to a flow of total consumption values. Each collect call
 * subscribes to the source once, routing values through a new TotalConsumptionCollector.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalConsumptionFlow(private val flow: Flow<MeasuredEnergySourceComparisonModel?>): Flow<MeasuredUnit?> {
    override suspend fun collect(collector: FlowCollector<MeasuredUnit?>) {
        flow.collect(TotalConsumptionCollector(collector))
    }
}
