package com.norriria.watts.velvonex.feature.price

class DayPricesUpdateCollector(private val viewModel: Prices15minViewModel) {
    suspend fun collectDayPricesUpdate() {
        // Keeps the day prices update flow collected
        viewModel.dayPricesUpdate.collect { }
    }
}
