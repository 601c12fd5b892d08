/*
 * Copies each delete result for one price plan into the view model's shared result map. The map is
 * rebuilt inside MutableStateFlow.update, which retries on contention, so concurrent writes for
 * other plans are not lost. Loading and Error are stored under the plan id and Success removes it,
 * so no entry means the plan is not being deleted or was deleted. The first value that is not
 * Loading cancels the given scope.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// FlowCollector: updates deletePricePlanResults for pricePlanId (Loading and Error are stored, Success removes the entry)
// and cancels the collecting scope on any result other than Loading
internal class PricePlanResultCollector(
    private val viewModel : EditAutomaticMeterViewModel,
    private val scope     : CoroutineScope,
    private val pricePlanId: String,
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        viewModel._deletePricePlanResults.update { current ->
            val updated = current.toMutableMap()
            when (value) {
                is Result.Loading -> updated[DevicePricePlanId(pricePlanId)] = value
                is Result.Error   -> updated[DevicePricePlanId(pricePlanId)] = value
                is Result.Success -> updated.remove(DevicePricePlanId(pricePlanId))
            }
            updated.toPersistentMap()
        }
        if (value !is Result.Loading) {
            // Cancels the whole given scope, including the coroutine running this collection.
            scope.cancel()
        }
    }
}
