/*
 * Reshapes page-item map results for the cost flow. A Success becomes a TreeMap from each item's
 * time to its bar items, and Loading or Error results are forwarded unchanged.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import java.time.LocalDateTime
import java.util.TreeMap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.FlowCollector

class HourlyConsumptionsCostsCollector(
    private val collector: FlowCollector<Result<TreeMap<LocalDateTime, List<ConsumptionBarItem>>>>
) : FlowCollector<Result<ImmutableMap<*, ConsumptionPageItem>>> {
    override suspend fun emit(value: Result<ImmutableMap<*, ConsumptionPageItem>>) {
        val result = when (value) {
            is Result.Success -> {
                val success: Map<*, ConsumptionPageItem> = value.value
                val map: TreeMap<LocalDateTime, List<ConsumptionBarItem>> = TreeMap()

                // The TreeMap ends up sorted by ascending time regardless of how the source map
                // orders its values. A repeated time keeps the bars of the last item seen.
                success.values.forEach { consumptionPageItem ->
                    map[consumptionPageItem.time] = consumptionPageItem.consumptionBarItems
                }
                Result.Success(map)
            }
            is Result.Error -> value
            is Result.Loading -> value
        }
        // Each upstream value leads to exactly one emission here, in the same order.
        collector.emit(result)
    }
}
