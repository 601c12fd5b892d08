package com.norriria.watts.velvonex.feature.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream value to a show-forecast flag through [ShowForecastMapCollector]. */
class ShowForecastFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // A new map collector is built for each collect call, so separate collectors share no
        // mapping state.
        upstream.collect(
            ShowForecastMapCollector(
                collector = collector
            )
        )
    }
}
