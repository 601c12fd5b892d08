/*
 * Wraps a location result flow so each collection routes every source value through
 * LoadingLocationCollector, which passes on only Loading results to the downstream collector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredLocationResultFlow(private val source: Flow<Result<Location>>) : Flow<Result<Location>> {
    override suspend fun collect(collector: FlowCollector<Result<Location>>) {
        source.collect(LoadingLocationCollector(collector))
    }
}
