package com.norriria.watts.velvonex.feature.price

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that triggers fetching the prices of [viewModel]. */
class FetchPricesSuspendLambda(
    val viewModel: PriceViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The scope argument is unused; fetching runs within this call.
        viewModel.actionGetPrices()
    }
}
