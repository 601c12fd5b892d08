/*
 * Forwards only Result.Loading values to the wrapped collector and drops every other Result value,
 * so those values never reach the downstream collector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.FlowCollector

class LoadingLocationCollector(private val collector: FlowCollector<Result<Location>>) : FlowCollector<Result<Location>> {
    override suspend fun emit(value: Result<Location>) {
        if (value is Result.Loading) {
            collector.emit(value)
        }
    }
}
