/*
 * Adapts a flow of optional consumption results into a flow of optional monthly CO2 results,
 * delegating each value's mapping to MonthCo2ResultCollector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.MonthCo2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MonthCo2ResultFlow(
    private val upstream: Flow<Result<List<EnergyConsumption>>?>,
): Flow<Result<List<MonthCo2>>?> {
    override suspend fun collect(collector: FlowCollector<Result<List<MonthCo2>>?>) {
        // Every collect restarts the upstream collection.
        upstream.collect(MonthCo2ResultCollector(collector))
    }
}
