/*
 * Presents any Result flow as a Result.Loading flow by collecting the source through a
 * LoadingResultCollector around each downstream collector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingResultFlow(private val source: Flow<Result<*>>) : Flow<Result.Loading> {
    override suspend fun collect(collector: FlowCollector<Result.Loading>) {
        source.collect(LoadingResultCollector(collector))
    }
}
