/*
 * Applies the cost reshaping lazily to an upstream flow. Nothing runs until collect is called, and
 * each collection subscribes to upstream afresh through its own HourlyConsumptionsCostsCollector.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import java.time.LocalDateTime
import java.util.TreeMap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HourlyConsumptionsCostsFlow(
    private val upstream: Flow<Result<ImmutableMap<*, ConsumptionPageItem>>>
) : Flow<Result<TreeMap<LocalDateTime, List<ConsumptionBarItem>>>> {
    override suspend fun collect(collector: FlowCollector<Result<TreeMap<LocalDateTime, List<ConsumptionBarItem>>>>) {
        // A new adapter per call keeps separate collections independent.
        upstream.collect(HourlyConsumptionsCostsCollector(collector))
    }
}
