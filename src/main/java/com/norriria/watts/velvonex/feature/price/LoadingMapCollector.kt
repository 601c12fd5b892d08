/*
 * Replaces each incoming result, whatever its state or data, with Loading, so downstream learns
 * only that an upstream emission happened.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result

import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream result to Loading
internal class LoadingMapCollector(
    private val downstream: FlowCollector<Result.Loading>
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        downstream.emit(Result.Loading)
    }
}
