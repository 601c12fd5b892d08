package com.norriria.watts.velvonex.feature.price

import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest body: maps the view model's price result for each new zone ID.
 */
class MonthPricesFlatMapLambda(private val viewModel: PriceViewModel) {
    suspend operator fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, zoneId: ZoneId) {
        // priceResult is read again on every zone change, so each inner flow uses its current
        // value.
        val fullPricesResult = viewModel.priceResult
        val inner = MonthPricesMapFlow(fullPricesResult, zoneId)
        `$this$flatMapLatest`.emitAll(inner)
    }
}
