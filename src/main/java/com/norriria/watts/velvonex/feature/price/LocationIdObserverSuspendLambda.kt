/*
 * Suspends until the saved state holds a non-null location id, then combines that location's page
 * state and price flows into one `PricePageData`. It returns after the first combined value
 * arrives. `flatMapLatest` switches to the flows of a newer id if the id changes before both inner
 * flows have emitted.
 */
package com.norriria.watts.velvonex.feature.price

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest

/** Coroutine block that waits for the first location id in the saved state and loads its data. */
class LocationIdObserverSuspendLambda(
    val viewModel: PriceViewModel,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(p1: CoroutineScope) {
        // `combine` emits only after both flows have produced a value, and `firstOrNull` then
        // cancels the whole chain. If the id never becomes non-null, this call keeps suspending.
        viewModel.savedStateHandle.getStateFlow<String?>("locationId", null)
            .filterNotNull()
            .flatMapLatest { locationId ->
                combine(viewModel.actionGetState.invoke(locationId), viewModel.actionGetPrices.invoke(locationId)) { pageState, priceData ->
                    PricePageData(
                        locationId = locationId,
                        state = pageState,
                        priceData = priceData,
                    )
                }
            }
            .firstOrNull()
    }
}
