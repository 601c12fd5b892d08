/*
 * Turns any result flow into a flow of Loading values, one per upstream emission, by routing each
 * collect through LoadingMapCollector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingMapFlow(
    private val upstream: Flow<Result<*>>,
) : Flow<Result.Loading> {
    override suspend fun collect(collector: FlowCollector<Result.Loading>) {
        upstream.collect(LoadingMapCollector(collector))
    }
}
