/*
 * Wraps an upstream flow of untyped Result values and re-emits each one in arrival order as a
 * Result holding a TreeMap keyed by time. Only Success builds new data, while Error and Loading
 * are forwarded as the very same objects. The flow is cold, so each collect call starts its own
 * collection of source.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import java.time.LocalDateTime
import java.util.TreeMap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns each successful map of page items into a time-sorted map of their bar items; errors and loading pass through.
internal class HourlyConsumptionsCostsFlow(
    private val source: Flow<Any?>
) : Flow<Result<TreeMap<LocalDateTime, List<ProductionBarItem>>>> {
    override suspend fun collect(collector: FlowCollector<Result<TreeMap<LocalDateTime, List<ProductionBarItem>>>>) {
        source.collect { value ->
            val result = when (val input = value as Result<*>) {
                is Result.Success -> {
                    val pageItems = input.data as ImmutableMap<*, ProductionPageItem>
                    val productionData = TreeMap<LocalDateTime, List<ProductionBarItem>>()

                    // The TreeMap sorts by time whatever the map's iteration order, so items at
                    // 10:00 then 09:00 come out 09:00 first, and two items sharing a time keep
                    // only the later one's bars.
                    for (hourlyProductionPageItem in pageItems.values) {
                        productionData[hourlyProductionPageItem.time] = hourlyProductionPageItem.productionBarItems
                    }
                    Result.Success(productionData)
                }
                is Result.Error -> input
                is Result.Loading -> input
            }
            @Suppress("UNCHECKED_CAST")
            collector.emit(result as Result<TreeMap<LocalDateTime, List<ProductionBarItem>>>)
        }
    }
}
