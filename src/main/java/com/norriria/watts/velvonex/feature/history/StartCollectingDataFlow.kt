/*
 * Wraps an untyped flow so that collecting it forwards only Result.Success values to the caller's
 * typed collector, via StartCollectingDataCollector.
 */
package com.norriria.watts.velvonex.feature.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartCollectingDataFlow<T>(
    private val upstream: Flow<Any?>
) : Flow<T> {
    override suspend fun collect(
        collector: FlowCollector<T>
    ) {
        upstream.collect(
            StartCollectingDataCollector(
                downstream = collector
            )
        )
    }
}
