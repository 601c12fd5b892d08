/*
 * Exposes a comparison-model flow as a flow of consumption statuses. Each collection collects the
 * source once, through a ConsumptionStatusCollector wrapped around the caller's collector.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergyConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsumptionStatusFlow(private val flow: Flow<MeasuredEnergySourceComparisonModel?>): Flow<EnergyConsumptionStatus?> {
    override suspend fun collect(collector: FlowCollector<EnergyConsumptionStatus?>) {
        flow.collect(ConsumptionStatusCollector(collector))
    }
}
