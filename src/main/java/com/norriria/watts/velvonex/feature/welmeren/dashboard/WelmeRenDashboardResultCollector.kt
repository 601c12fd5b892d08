/*
 * Mirrors one keyed flow of results into the view model's shared resultsByKey map. Loading and
 * Error store the result under the key, while Success removes the key, so the map only holds
 * pending or failed keys. Error and Success then cancel the given scope, which ends the
 * collection. Loading leaves the collection running.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class WelmeRenDashboardResultCollector(
    private val viewModel: WelmeRenDashboardViewModel,
    private val scope: CoroutineScope,
    private val key: String
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Error -> {
                // update applies the change atomically, so collectors for other keys writing at
                // the same moment do not drop each other's entries.
                viewModel.resultsByKey.update { resultMap ->
                    resultMap + (key to value)
                }

                // Stop observing once an error has arrived
                scope.cancel()
            }
            is Result.Loading -> {
                viewModel.resultsByKey.update { resultMap ->
                    resultMap + (key to value)
                }
            }
            is Result.Success -> {
                // Removing a key that is already absent leaves the map unchanged.
                viewModel.resultsByKey.update { resultMap ->
                    resultMap - key
                }

                // Stop observing once the result has arrived
                scope.cancel()
            }
        }
    }
}
