/*
 * Maps each emitted plan list to its first plan generated for a missing period, or to null.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import kotlinx.coroutines.flow.FlowCollector

internal class MissingPeriodPricePlanCollector(
    private val collector: FlowCollector<DevicePricePlanComputed?>
) : FlowCollector<List<DevicePricePlanComputed>> {

    override suspend fun emit(value: List<DevicePricePlanComputed>) {

        // find returns the first match in list order. An empty list or no match yields null, and
        // that null is still emitted so downstream state is cleared.
        val missingPeriodePricePlan = value
            .find(DevicePricePlanComputed::isAutomaticallyGeneratedForMissingPeriod)

        collector.emit(missingPeriodePricePlan)
    }
}
