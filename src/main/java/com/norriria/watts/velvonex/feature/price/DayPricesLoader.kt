/*
 * Loads one snapshot of day prices for the current location and stores it in the shared state
 * flow. Monthly prices are fetched for the location id and turned into day prices, and the first
 * result is written to dayPricesFlow.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.interactions.onlySuccess
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class DayPricesLoader(
    private val dayPricesFlow: MutableStateFlow<Result<List<ChartDataItem.Day>>?>,
    private val viewModel: Prices15minViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        // flatMapLatest drops the monthly-price flow of an older location id whenever a new one
        // arrives. first() suspends until one mapped value exists and then stops collecting, so
        // later price updates are not written.
        viewModel.currentLocation.onlySuccess()
            .flatMapLatest { locationId -> viewModel.getMonthlyPrices(locationId) }
            .map { monthPrices -> monthPrices.getDayPrices() }
            .first()
            .also { result -> dayPricesFlow.value = result }
    }
}
