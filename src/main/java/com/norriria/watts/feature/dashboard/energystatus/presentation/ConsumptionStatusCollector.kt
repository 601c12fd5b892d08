/*
 * Reduces each comparison model it receives to its week and quarter consumption statuses and
 * passes the result to the wrapped downstream collector. ConsumptionStatusFlow creates one for
 * each collection.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergyConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel

import kotlinx.coroutines.flow.FlowCollector

class ConsumptionStatusCollector(
    private val collector: FlowCollector<EnergyConsumptionStatus?>
): FlowCollector<MeasuredEnergySourceComparisonModel?> {
    override suspend fun emit(value: MeasuredEnergySourceComparisonModel?) {
        // A null model yields null rather than an empty status, so the consumer sees no status
        // until a comparison exists.
        val consumptionStatus = value
            ?.let { EnergyConsumptionStatus(
                weekConsumptionStatus = it.status.weekConsumptionStatus,
                quarterConsumptionStatus = it.status.quarterConsumptionStatus
            )}
        collector.emit(consumptionStatus)
    }
}
