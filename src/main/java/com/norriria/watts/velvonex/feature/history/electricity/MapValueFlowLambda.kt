package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.FlowCollector

/** Emits the entry stored under [day] once the result has loaded successfully. */
internal class MapValueFlowLambda {
    suspend operator fun invoke(
        collector: FlowCollector<DailyConsumption?>,
        day: Int,
        resultDailyConsumption: Result<ImmutableMap<Int, DailyConsumption?>>,
    ) {
        // Loading and error results emit nothing. A day with no entry emits null instead of being
        // skipped.
        if (resultDailyConsumption is Result.Success) {
            collector.emit(resultDailyConsumption.value[day])
        }
    }
}
