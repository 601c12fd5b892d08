/*
 * Adapts a Result<Unit> flow so each collect call wraps the downstream collector in a
 * FilteredUnitResultCollector and collects the source anew through it.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredUnitResultFlow(private val source: Flow<Result<Unit>>) : Flow<Result<Unit>> {
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        source.collect(FilteredUnitResultCollector(collector))
    }
}
