/*
 * Combines an array of per-device outlook flows and pairs every combined emission with a list
 * fixed at construction, so that downstream code receives both together.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class OutlookInPeriodCombineFlow(
    private val flows: Array<@JvmSuppressWildcards Flow<DeviceConsumptionOutlookInPeriodDto?>>,
    private val list: List<DeviceConsumptionOutlookInPeriodDto>
) : Flow<Pair<List<DeviceConsumptionOutlookInPeriodDto>, Array<@JvmSuppressWildcards DeviceConsumptionOutlookInPeriodDto?>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<DeviceConsumptionOutlookInPeriodDto>, Array<@JvmSuppressWildcards DeviceConsumptionOutlookInPeriodDto?>>>) {
        // combine waits until every flow has emitted once. After that it re-emits on each update
        // with the latest values in array order, paired with the same list each time.
        combine(*flows) { flowsArray ->
            Pair(list, flowsArray)
        }.collect(collector)
    }
}
